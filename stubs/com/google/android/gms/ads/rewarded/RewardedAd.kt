// Stand-in for Google Mobile Ads' rewarded ads (not served by any registry here): a test ad
// that grants its reward each time it is shown.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenTestAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.invalidUnitError
import com.google.android.gms.ads.onMain

class RewardItem

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardedAd private constructor(adUnitId: String) : FullScreenTestAd(adUnitId) {
    /**
     * Grants the reward on every show, unlike the real SDK.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        present { listener.onUserEarnedReward(RewardItem()) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) = onMain {
            if (adUnitId.isBlank()) callback.onAdFailedToLoad(invalidUnitError())
            else callback.onAdLoaded(RewardedAd(adUnitId))
        }
    }
}
