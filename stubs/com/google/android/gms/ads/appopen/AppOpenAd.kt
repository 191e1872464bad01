// Stand-in for Google Mobile Ads' app open ads (not served by any registry here).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenTestAd
import com.google.android.gms.ads.invalidUnitError
import com.google.android.gms.ads.onMain

class AppOpenAd private constructor(adUnitId: String) : FullScreenTestAd(adUnitId) {
    /**
     * Nothing is drawn here; the callbacks just fire on the main thread, unlike the SDK, which
     * shows a full-screen ad.
     */
    fun show(activity: Activity) = present {}

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) = onMain {
            if (adUnitId.isBlank()) callback.onAdFailedToLoad(invalidUnitError())
            else callback.onAdLoaded(AppOpenAd(adUnitId))
        }
    }
}
