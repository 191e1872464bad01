/*
 * Turns showing a loaded RewardedAd into a suspend call. showAd registers a full-screen callback
 * and a reward listener that share one continuation, so the first to fire decides the result.
 * AdShowOptions holds the settings that loadAd's callback reads when the load finishes.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class RewardedAdWrapper(val googleRewardedAd: RewardedAd) {

    /**
     * This replaces any callback set earlier, and showAd overwrites it again with its own
     * FullScreenCallback.
     */
    fun setFullScreenCallback(callback: FullScreenContentCallback) {
        googleRewardedAd.setFullScreenContentCallback(callback)
    }

    /**
     * Suspends until a reward is earned (true) or the ad is dismissed (false); a failure to show resumes
     * with the exception from toAdException().
     */
    suspend fun showAd(activity: Activity): Boolean = suspendCancellableCoroutine { continuation ->
        setFullScreenCallback(FullScreenCallback(continuation))
        googleRewardedAd.show(activity, UserRewardListener(continuation))
    }

    private class FullScreenCallback(
        private val continuation: CancellableContinuation<Boolean>
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // The reward, when earned, has resumed the caller before the ad is dismissed.
            if (continuation.isActive) continuation.resume(false)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            super.onAdFailedToShowFullScreenContent(error)
            // A show failure makes showAd throw instead of returning a Boolean.
            continuation.resumeWithException(error.toAdException())
        }
    }

    private class UserRewardListener(
        private val continuation: CancellableContinuation<Boolean>
    ) : OnUserEarnedRewardListener {
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            // Resuming here makes the later dismissal see an inactive continuation, so showAd
            // returns true, not false.
            continuation.resume(true)
        }
    }

    /**
     * Read by loadAd: a null request makes it build one with adRequest(), and a null placementId
     * leaves the ad's placement unset.
     */
    class AdShowOptions {
        var immersive = false
        var request: AdRequest? = null
        var placementId: Long? = null
    }
}
