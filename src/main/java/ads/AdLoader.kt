/*
 * Wraps the Google Mobile Ads native ad loader, so callers set it up through a Builder and get
 * NativeAdWrapper objects instead of the SDK's NativeAd. The Builder collects optional options and
 * callbacks, and build() wires them into an SDK AdLoader.Builder. load() then hands an AdRequest's
 * inner request to that SDK loader. Loaded native ads reach the native listener through
 * notifyNativeAdLoaded, and load errors become AdLoadException for the failed listener.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val googleAdLoader: com.google.android.gms.ads.AdLoader
) {
    /**
     * Loads ads with the given request.
     */
    fun load(adRequest: AdRequest) {
        googleAdLoader.loadAd(adRequest.request)
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var adListener: AdListener? = null
        /**
         * This can be assigned directly or through setFailedListener, but it is read only once, in
         * build(), so changing it afterwards does not affect a loader that is already built.
         */
        var failedListener: ((AdLoadException) -> Unit)? = null
        private var nativeAdListener: ((NativeAdWrapper) -> Unit)? = null
        private var options: RequestOptions? = null

        fun setOptions(options: RequestOptions): Builder {
            this.options = options

            return this
        }

        fun setFailedListener(callback: (AdLoadException) -> kotlin.Unit): Builder {
            failedListener = callback

            return this
        }

        fun setNativeAdListener(callback: (NativeAdWrapper) -> kotlin.Unit): Builder {
            nativeAdListener = callback

            return this
        }

        /**
         * Internal, so code outside the module reaches it through adLoader(). Unset listeners are
         * replaced by no-op lambdas captured here, so the SDK callbacks never need a null check.
         */
        internal fun build(): AdLoader {
            val nativeListener: (NativeAdWrapper) -> Unit = nativeAdListener ?: { _ -> }
            val failedCallback: (AdLoadException) -> Unit = failedListener ?: { _ -> }
            return AdLoader(
                com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
                .forNativeAd {
                    notifyNativeAdLoaded(nativeListener, it)
                }
                .withAdListener(
                    object : AdListener() {
                        override fun onAdClicked() {
                            adListener?.onAdClicked()
                        }

                        override fun onAdClosed() {
                            adListener?.onAdClosed()
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // The failed callback runs before adListener hears of the error.
                            failedCallback(error.toLoadException())
                            adListener?.onAdFailedToLoad(error)
                        }

                        override fun onAdImpression() {
                            adListener?.onAdImpression()
                        }

                        override fun onAdLoaded() {
                            adListener?.onAdLoaded()
                        }

                        override fun onAdOpened() {
                            adListener?.onAdOpened()
                        }
                    }
                )
                .let {
                    // With no options the SDK builder is left unchanged, and the chain continues
                    // with the same builder either way.
                    options?.let { optionsWrapper ->
                        it.withNativeAdOptions(optionsWrapper.options)
                    }
                    it
                }
                .build())
        }

        private fun notifyNativeAdLoaded(listener: (NativeAdWrapper) -> kotlin.Unit, googleNativeAd: NativeAd) {
            val nativeAd = NativeAdWrapper(googleNativeAd)
            listener(nativeAd)
        }
    }
}
