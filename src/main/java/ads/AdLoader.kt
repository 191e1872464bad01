package ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Built only through Builder; each load call sends one request.
 */
class AdLoader private constructor(
    private val googleAdLoader: p8.f_2
) {
    /**
     * Loads ads with the given request.
     */
    fun load(adRequest: AdRequest) {
        googleAdLoader.a(adRequest.request)
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        /**
         * Nothing in this class assigns adListener, so its forwarded calls do nothing unless it is
         * set.
         */
        private var adListener: p8.d_2? = null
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

        internal fun build(): AdLoader {
            // Listeners left unset are swapped for no-ops, so the callbacks never have to check
            // for null.
            val nativeListener: (NativeAdWrapper) -> Unit = nativeAdListener ?: { _ -> }
            val failedCallback: (AdLoadException) -> Unit = failedListener ?: { _ -> }
            return AdLoader(
                p8.f_2.a_2(context, adUnitId)
                .b {
                    // Every loaded native ad is wrapped before the caller sees it.
                    notifyNativeAdLoaded(nativeListener, it)
                }
                .c(
                    object : p8.d_2() {
                        override fun M() {
                            adListener?.M()
                        }

                        override fun e() {
                            adListener?.e()
                        }

                        // The caller's failure callback runs first, then the error is passed on to
                        // adListener.
                        override fun g(error: p8.m_2) {
                            failedCallback(error.toLoadException())
                            adListener?.g(error)
                        }

                        override fun h() {
                            adListener?.h()
                        }

                        override fun i() {
                            adListener?.i()
                        }

                        override fun k() {
                            adListener?.k()
                        }
                    }
                )
                .let {
                    // Options are applied only when set; otherwise the loader keeps its defaults.
                    options?.let { optionsWrapper ->
                        it.d(optionsWrapper.options)
                    }
                    it
                }
                .a())
        }

        private fun notifyNativeAdLoaded(listener: (NativeAdWrapper) -> kotlin.Unit, googleNativeAd: NativeAd) {
            val nativeAd = NativeAdWrapper(googleNativeAd)
            listener(nativeAd)
        }
    }
}
