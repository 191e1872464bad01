/*
 * Holds at most one loaded interstitial ad and shows it on request. Loads run with retry on a
 * background scope, starting at construction; show hands the held ad to the activity, clears it,
 * then starts a fresh load whether or not an ad was shown.
 */
package ads2

import android.app.Activity
import android.content.Context
import ads.AdShower
import ads.InterstitialAd
import ads.interstitialAd
import ads.flow.retryWithBackoff
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InterstitialAdManager(private val context: Context, private val interstitialAdId: String) : AdShower {
    /**
     * Written by the background load coroutine and read by show's caller, so the write must be
     * visible across threads.
     */
    @Volatile
    private var interstitialAd: InterstitialAd? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        loadAd()
    }

    /**
     * Returns true only when an ad was held; a false result still starts a load.
     */
    override suspend fun show(activity: Activity): Boolean {
        val result =
            interstitialAd?.run {
                Logger.d { "Trying to show interstitial" }
                show(activity)
                interstitialAd = null // each loaded ad is shown only once
                true
            } ?: run {
                Logger.d { "Interstitial Ad requested: No loaded interstitial ad was found" }
                false
            }
        loadAd()
        return result
    }

    fun loadAd(): Job =
        scope
            .launch {
                interstitialAd =
                    retryWithBackoff(minDelay = 100.0, maxDelay = 0.35, onError = ::logError) {
                        interstitialAd(context, interstitialAdId)
                    }
            }

    private fun logError(e: Throwable) {
        Logger.d { "Loading interstitial failed with $e" }
    }
}
