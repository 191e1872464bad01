package util

import android.content.ContentResolver
import android.net.Uri

object UriUtils {
    /** A file URI under /android_asset/, which names an asset rather than a file. */
    fun isAssetUri(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_FILE && firstPathSegment(uri) == "android_asset"

    fun firstPathSegment(uri: Uri): String? = uri.pathSegments.firstOrNull()
}
