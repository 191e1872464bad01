package app.uri

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import resolve.ResolveContext

class ResourceIdUriResolver : UriResolver<Any, Uri> {
    /**
     * Casting throws unless o is a Number; fractional values are truncated by toInt.
     */
    override fun resolve(o: Any, context: ResolveContext): Uri? = toUri((o as Number).toInt(), context)

    /**
     * An unknown id makes getResourceEntryName throw NotFoundException, which is reported here as
     * invalid.
     */
    fun isValidResourceId(resourceId: Int, context: Context): Boolean =
        try {
            context.resources.getResourceEntryName(resourceId) != null
        } catch (_: Resources.NotFoundException) {
            false
        }

    fun toUri(resourceId: Int, resolveContext: ResolveContext): Uri? =
        resourceId.takeIf { isValidResourceId(it, resolveContext.context) }
            ?.let {
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resolveContext.context.packageName + "/" + resourceId
            }
            ?.toUri()
}
