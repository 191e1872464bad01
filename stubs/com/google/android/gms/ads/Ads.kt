// Stand-in for the Google Mobile Ads SDK (not served by any registry here): requests, errors,
// listeners and the loader of native ads. Loads never reach a network: they answer on the main
// thread with a test ad, or fail for a blank ad unit id as the real SDK does.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

internal fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

internal fun invalidUnitError() = LoadAdError("Invalid ad unit id")

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message) {
    /** A stand-in load has no network response. */
    val responseInfo: String? get() = null
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

fun interface OnPaidEventListener {
    fun onPaidEvent(valueMicros: Long)
}

/** The activity the SDK shows full-screen ads in. */
class AdActivity : Activity()

/** Base of the full-screen test ads: showing reports shown, an impression (paid nothing), then dismissed. */
abstract class FullScreenTestAd(val adUnitId: String) {
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var onPaidEventListener: OnPaidEventListener? = null
    private var placementId: Long = 0
    private var immersive = false

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        fullScreenContentCallback = callback
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        onPaidEventListener = listener
    }

    fun setPlacementId(placementId: Long) {
        this.placementId = placementId
    }

    fun setImmersiveMode(immersiveModeEnabled: Boolean) {
        immersive = immersiveModeEnabled
    }

    /**
     * All callbacks fire at once on the main thread; the real SDK reports dismissal only when the
     * user closes the ad.
     */
    protected fun present(whileShown: () -> Unit) = onMain {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        // The real listener receives an AdValue rather than a Long.
        onPaidEventListener?.onPaidEvent(0) // a test ad earns nothing
        whileShown()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }
}

class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) = onMain {
        if (builder.adUnitId.isBlank()) {
            builder.listener?.onAdFailedToLoad(invalidUnitError())
        } else {
            builder.nativeListener?.onNativeAdLoaded(NativeAd.testAd(builder.adUnitId))
            builder.listener?.onAdLoaded()
        }
    }

    class Builder(context: Context, internal val adUnitId: String) {
        internal var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        /**
         * The options are dropped here, while the real loader applies them to the native ads it
         * loads.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = this

        fun build() = AdLoader(this)
    }
}
