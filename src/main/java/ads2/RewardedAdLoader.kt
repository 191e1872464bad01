/*
 * Caches at most one rewarded ad. The ad is loaded on the main dispatcher when absent and cleared
 * just before it is shown, so the next show loads a fresh ad.
 */
package ads2

import android.app.Activity
import android.content.Context
import ads.RewardedAdWrapper
import ads.loadAd
import adscore.RewardedAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedAdLoader(private val context: Context, private val rewardedAdId: String) : RewardedAdController {

    private var rewardedAd: RewardedAdWrapper? = null

    /**
     * Returns the cached ad if present, otherwise loads one on the main thread and caches it.
     */
    override suspend fun loadAd(): RewardedAdWrapper = rewardedAd ?: withContext(Dispatchers.Main) {
        loadAd(context, rewardedAdId)
    }.also { rewardedAd = it }

    override suspend fun show(activity: Activity) =
        (rewardedAd ?: loadAd()).also {
            rewardedAd = null // each loaded ad is shown only once
        }.showAd(activity)

}
