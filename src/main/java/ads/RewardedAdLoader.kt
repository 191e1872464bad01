/*
 * Loads a Google rewarded ad and suspends until the SDK reports the outcome. loadAd switches to
 * the main dispatcher and builds AdShowOptions from the caller's lambda. It hands those options
 * and the continuation to LoadResultCallback. That callback either resumes with an exception or
 * applies the immersive and placement settings before resuming with a RewardedAdWrapper.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun loadAd(
    context: Context,
    adUnitId: String,
    configureOptions: RewardedAdWrapper.AdShowOptions.() -> Unit = {}
): RewardedAdWrapper = withContext(Dispatchers.Main) {
    // The load is started on the main dispatcher, and the coroutine stays suspended until one of
    // the callback methods resumes it.
    suspendCancellableCoroutine { continuation ->
        val options = RewardedAdWrapper.AdShowOptions().also(configureOptions)

        // Falls back to a default request when none was configured
        val request = options.request ?: adRequest()

        RewardedAd.load(
            context,
            adUnitId,
            request.request,
            LoadResultCallback(options, continuation)
        )
    }
}

private class LoadResultCallback(
    private val options: RewardedAdWrapper.AdShowOptions,
    private val continuation: CancellableContinuation<RewardedAdWrapper>
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The exception made by toLoadException is thrown out of loadAd to its caller.
        continuation.resumeWithException(error.toLoadException())
    }

    override fun onAdLoaded(googleAd: RewardedAd) {
        // Settings are applied before resuming, so the caller never receives an unconfigured ad.
        if (options.immersive) {
            googleAd.setImmersiveMode(true)
        }

        options.placementId?.let { googleAd.setPlacementId(it) }

        continuation.resume(RewardedAdWrapper(googleAd))
    }
}
