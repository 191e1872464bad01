package ads

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Every property reads straight from the wrapped ad on each access, so nothing is cached.
 */
class NativeAdWrapper(val googleNativeAd: NativeAd) {
    val advertiser: String?
        get() = googleNativeAd.a()

    val body:String?
        get() = googleNativeAd.b()

    val headline: String?
        get() = googleNativeAd.c()

    /**
     * Represents an image asset.
     */
    class NativeAdImage internal constructor(private val googleImage: NativeAd.b_2) {
        val drawable: Drawable?
            get() = googleImage.a()
    }

    /**
     * Null when the ad has no image; a new wrapper is made on each read.
     */
    val image: NativeAdImage?
        get() {
            val googleImage = googleNativeAd.d()
            return googleImage?.let { image -> NativeAdImage(image) }
        }

    val id: Long
        get() = googleNativeAd.e()

    /**
     * Shows only the headline and id, which is enough to tell ads apart.
     */
    override fun toString() = "NativeAd(headline=${headline},id=${id})"
}
