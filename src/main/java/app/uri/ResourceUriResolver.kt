package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import resolve.ResolveContext

class ResourceUriResolver : UriResolver<Any, Uri> {

    /**
     * Exactly two path segments are required, so Uris already in numeric form (one segment) are
     * rejected and return null.
     */
    private fun isResourceUri(uri: Uri?): Boolean =
        uri?.run {
            this.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !authority.isNullOrBlank() &&
            pathSegments?.size == 2
        } == true

    override fun resolve(o: Any, context: ResolveContext): Uri? = resolveResourceUri(o as Uri, context)

    fun resolveResourceUri(uri: Uri, resolveContext: ResolveContext): Uri? =
        when {
            !isResourceUri(uri) -> null
            else -> {
                val pkg: String = uri.authority.orEmpty() // already validated
                // Resources are loaded for the package named in the Uri, which may be another
                // installed app; PackageManager throws NameNotFoundException if that package is
                // absent.
                val res: Resources = resolveContext.context.packageManager.getResourcesForApplication(pkg)

                val `type`: String = uri.pathSegments?.get(0).orEmpty()
                val name: String = uri.pathSegments?.get(1).orEmpty()

                val id = res.getIdentifier(name, `type`, pkg)
                // getIdentifier returns 0 when no such resource exists, so an unknown name throws
                // rather than returning null.
                if (id == 0) throw IllegalStateException("Invalid android.resource URI: $uri")

                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkg/$id".toUri()
            }
        }

}
