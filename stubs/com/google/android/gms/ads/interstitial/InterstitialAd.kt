// Stand-in for Google Mobile Ads' interstitial ads (not served by any registry here).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenTestAd
import com.google.android.gms.ads.invalidUnitError
import com.google.android.gms.ads.onMain

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

class InterstitialAd private constructor(adUnitId: String) : FullScreenTestAd(adUnitId) {
    fun show(activity: Activity) = present {}

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) = onMain {
            // Any non-blank unit id loads here, while the SDK can fail for lack of fill or
            // network.
            if (adUnitId.isBlank()) callback.onAdFailedToLoad(invalidUnitError())
            else callback.onAdLoaded(InterstitialAd(adUnitId))
        }
    }
}
