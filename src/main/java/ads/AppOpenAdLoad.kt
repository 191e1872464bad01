/*
 * Turns the callback-based app open ad load into a suspend call that either returns a configured
 * AppOpenAd or throws AdLoadException.
 */
package ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun appOpenAd(
    context: android.content.Context,
    adUnitId: String,
    builder: ads.AppOpenAd.Builder.() -> kotlin.Unit = {}
): ads.AppOpenAd {
    // The load and its callbacks run on the main dispatcher, whatever context the caller suspends
    // from.
    return withContext(Dispatchers.Main) {
        suspendCancellableCoroutine {
            val appOpenAdBuilder = AppOpenAd.build {
                builder()
            }

            com.google.android.gms.ads.appopen.AppOpenAd.load(
                context,
                adUnitId,
                appOpenAdBuilder.adRequest?.request ?: adRequest { }.request,
                object : com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                        it.resumeWithException(error.toLoadException())
                    }

                    override fun onAdLoaded(ad: com.google.android.gms.ads.appopen.AppOpenAd) {
                        // The content callback, paid-event listener, immersive mode and placement
                        // id are applied before resuming, so the caller receives an ad that is
                        // already set up. Immersive mode is only ever switched on here, never off.
                        appOpenAdBuilder.listener?.let { listener -> ad.setFullScreenContentCallback(listener) }
                        appOpenAdBuilder.options?.let { options -> ad.setOnPaidEventListener(options) }
                        if (appOpenAdBuilder.immersive) ad.setImmersiveMode(true)
                        appOpenAdBuilder.placementId?.let { placementId -> ad.setPlacementId(placementId) }
                        it.resume(ads.AppOpenAd(ad))
                    }
                }
            )
        }
    }
}
