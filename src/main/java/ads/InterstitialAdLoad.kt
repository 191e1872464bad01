/*
 * Wraps the SDK's callback-based interstitial load in a suspend function that returns a configured
 * InterstitialAd or throws AdLoadException on failure.
 */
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
    // The builder block, the load and the resumption all happen on the main dispatcher.
    return withContext(Dispatchers.Main) {
        suspendCancellableCoroutine {
            // The caller's block is passed straight to the inline build, which applies it to a new
            // Builder.
            val interstitialAdBuilder = InterstitialAd.build(builder)

            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,
                adUnitId,
                interstitialAdBuilder.adRequest?.request ?: adRequest { }.request,
                object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                        it.resumeWithException(error.toLoadException())
                    }

                    override fun onAdLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        // Settings from the builder are attached before resume, so the returned
                        // wrapper is ready to show.
                        interstitialAdBuilder.listener?.let { listener -> ad.setFullScreenContentCallback(listener) }
                        interstitialAdBuilder.options?.let { options -> ad.setOnPaidEventListener(options) }
                        if (interstitialAdBuilder.immersive) ad.setImmersiveMode(true)
                        interstitialAdBuilder.placementId?.let { placementId -> ad.setPlacementId(placementId) }
                        it.resume(ads.InterstitialAd(ad))
                    }
                }
            )
        }
    }
}
