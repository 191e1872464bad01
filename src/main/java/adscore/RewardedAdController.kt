package adscore

import ads.RewardedAdWrapper
import android.app.Activity

/** Loads a rewarded ad and shows it; show answers whether the reward was earned. */
interface RewardedAdController {
    /**
     * Suspends until a rewarded ad has loaded.
     */
    suspend fun loadAd(): RewardedAdWrapper

    suspend fun show(activity: Activity): Boolean
}
