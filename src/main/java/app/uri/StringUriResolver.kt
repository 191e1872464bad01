/*
 * Parses a string into a Uri without checking it; the resolve context is ignored and a non-String
 * input fails the cast.
 */
package app.uri

import android.net.Uri
import androidx.core.net.toUri
import resolve.ResolveContext

class StringUriResolver : UriResolver<Any, Uri> {
    override fun resolve(o: Any, context: ResolveContext): Uri? =
        parseUri(o as String, context)

    fun parseUri(uriString: String, context: ResolveContext): Uri = uriString.toUri()
}
