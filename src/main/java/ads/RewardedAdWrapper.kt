package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RewardedAdWrapper(val googleRewardedAd: RewardedAd) {

    fun setFullScreenCallback(callback: FullScreenContentCallback) {
        googleRewardedAd.setFullScreenContentCallback(callback)
    }

    /**
     * Suspends until a reward is earned (true) or b() is called (false); a failure to show resumes
     * with the exception from toAdException().
     */
    suspend fun showAd(activity: Activity): Boolean = suspendCoroutine { continuation ->
        setFullScreenCallback(FullScreenCallback(continuation))
        googleRewardedAd.show(activity, UserRewardListener(continuation))
    }

    private class FullScreenCallback(
        private val continuation: Continuation<Boolean>
    ) : FullScreenContentCallback() {

        override fun b() {
            super.b()
            continuation.resume(false)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            super.onAdFailedToShowFullScreenContent(error)
            continuation.resumeWithException(error.toAdException())
        }
    }

    private class UserRewardListener(
        private val continuation: Continuation<Boolean>
    ) : OnUserEarnedRewardListener {
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            continuation.resume(true)
        }
    }

    /**
     * Options read by loadAd; fields left at their defaults leave the loaded ad unchanged.
     */
    class AdShowOptions {
        var immersive = false
        var request: AdRequestWrapper? = null
        var timeout: Long? = null
    }

    private companion object {
        private const val POOL_SIZE = 8
    }
}
