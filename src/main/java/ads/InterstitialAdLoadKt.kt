package ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun interstitialAd(
    context: android.content.Context,
    adUnitId: String,
    builder: ads.InterstitialAd.Builder.() -> kotlin.Unit = {}
): ads.InterstitialAd {
    // Loads and the callbacks run on the main thread.
    return withContext(Dispatchers.Main) {
        suspendCancellableCoroutine {
            // Fills in a fresh builder each call, so settings never carry over between loads.
            val appOpenAdBuilder = InterstitialAd.build(builder)

            c9.a_2.b(
                context,
                adUnitId,
                appOpenAdBuilder.adRequest?.request ?: adRequest { }.request,
                object : c9.b_2() {
                    // A failed load resumes the caller with an AdLoadException.
                    override fun a(error: p8.m_2) {
                        it.resumeWithException(error.toLoadException())
                    }

                    override fun b(ad: c9.a_2) {
                        // Settings are applied before resuming, so the caller gets an ad that is
                        // fully set up.
                        appOpenAdBuilder.listener?.let { listener -> ad.c(listener) }
                        if (appOpenAdBuilder.immersive) ad.d(true)
                        appOpenAdBuilder.timeoutMillis?.let { timeoutMillis -> ad.e(timeoutMillis) }
                        it.resume(ads.InterstitialAd(ad))
                    }
                }
            )
        }
    }
}
