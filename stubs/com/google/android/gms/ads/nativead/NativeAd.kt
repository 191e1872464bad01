// Stand-in for Google Mobile Ads' native ads and their views (not served by any registry here):
// a test ad with text assets only; nothing reaches a network.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val advertiser: String?
    abstract val callToAction: String?
    abstract val icon: Image?

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }

    internal companion object {
        fun testAd(adUnitId: String): NativeAd = object : NativeAd() {
            override val headline = "Test ad"
            override val body = "This is a test ad ($adUnitId)"
            override val advertiser = "Test advertiser"
            override val callToAction = "Learn more"
            override val icon: Image? = null
        }
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}

/** The view a native ad is bound to; it records the asset views it is given. */
class NativeAdView(context: Context) : FrameLayout(context) {
    private val assetViews = mutableMapOf<String, View>()
    var nativeAd: NativeAd? = null
        private set

    fun setHeadlineView(view: View) = assetViews.set("headline", view)
    fun setBodyView(view: View) = assetViews.set("body", view)
    fun setCallToActionView(view: View) = assetViews.set("callToAction", view)
    fun setIconView(view: View) = assetViews.set("icon", view)
    fun setMediaView(view: MediaView) = assetViews.set("media", view)

    /**
     * This only stores the ad, while the real view binds it and tracks clicks on the asset views.
     */
    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}

class MediaView(context: Context) : FrameLayout(context) {
    /**
     * Ignored here; the real view scales its image with it.
     */
    fun setImageScaleType(scaleType: ImageView.ScaleType) {}
}
