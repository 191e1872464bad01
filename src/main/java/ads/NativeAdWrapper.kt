/*
 * Exposes some text and image assets of an SDK native ad, reading each from the wrapped ad on
 * every access rather than copying it.
 */
package ads

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdWrapper(val googleNativeAd: NativeAd) {
    val advertiser: String?
        get() = googleNativeAd.advertiser

    val body:String?
        get() = googleNativeAd.body

    val headline: String?
        get() = googleNativeAd.headline

    val callToAction: String?
        get() = googleNativeAd.callToAction

    /**
     * Represents an image asset.
     */
    class NativeAdImage internal constructor(private val googleImage: NativeAd.Image) {
        val drawable: Drawable?
            get() = googleImage.drawable
    }

    val image: NativeAdImage?
        get() {
            // The image comes from the icon asset, and an ad with no icon gives null.
            val googleImage = googleNativeAd.icon
            return googleImage?.let { image -> NativeAdImage(image) }
        }

    /**
     * The id is based on the wrapped ad's identity, so wrappers of the same ad share an id.
     */
    val id: Long
        get() = System.identityHashCode(googleNativeAd).toLong()

    override fun toString() = "NativeAd(headline=${headline},id=${id})"
}
