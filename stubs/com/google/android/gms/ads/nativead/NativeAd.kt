// Stand-in for Google Mobile Ads' NativeAd (not served by any registry here): a test ad with
// text assets only; nothing reaches a network.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val advertiser: String?
    abstract val callToAction: String?
    abstract val icon: Image?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
