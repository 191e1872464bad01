package ads2

import android.app.Activity
import android.content.Context
import ads.RewardedAd
import ads.loadRewardedAd
import adscore.RewardedAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedAdLoader(private val context: Context, private val rewardedAdId: String) : RewardedAdController {

    private var rewardedAd: RewardedAd? = null

    /**
     * A cached ad is returned as is; otherwise the load runs on the main thread and its result
     * replaces the cache.
     */
    override suspend fun loadAd(): RewardedAd = rewardedAd ?: withContext(Dispatchers.Main) {
        loadRewardedAd(context, rewardedAdId)
    }.also { rewardedAd = it }

    override suspend fun show(activity: Activity) =
        (rewardedAd ?: loadAd()).also {
            rewardedAd = null // each loaded ad is shown only once
        }.show(activity)

}
