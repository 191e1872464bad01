/*
 * Turns a file-path Uri into a java.io.File, returning null for anything that is not a local
 * absolute path.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import resolve.ResolveContext
import util.UriUtils

class FileUriResolver : UriResolver<Any, File> {
    /**
     * Casting throws ClassCastException unless o is a Uri.
     */
    override fun resolve(o: Any, context: ResolveContext): File? = toFile(o as Uri, context)

    /**
     * A Uri counts as a file path only if it is not an asset Uri, its scheme is absent or "file",
     * its path starts with '/' and it has a first path segment.
     */
    fun isFileUri(uri: Uri): Boolean =
        !UriUtils.isAssetUri(uri) && uri.scheme.let {it == null || it == ContentResolver.SCHEME_FILE } && uri.path.orEmpty().startsWith('/') && UriUtils.firstPathSegment(uri) != null

    fun toFile(uri: Uri, context: ResolveContext): File? {
        if(!isFileUri((uri))) return null
            return when {
            uri.scheme == ContentResolver.SCHEME_FILE -> uri.path?.let(::File)
            // Without a scheme the whole string is taken as a file path.
            else -> File(uri.toString())
        }
    }
}
