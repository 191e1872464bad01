package ads

import adscore.AdsProvider
import adscore.RewardedAdController
import android.app.Activity
import android.content.Context

/** The app's ads: one source per format, each with its own ad unit. */
interface AdsManager {
    /** A new request with the default settings. */
    fun createDefaultConfig(): AdRequest

    /**
     * Only this full-screen source takes a force flag on show; the interstitial source shows
     * without one.
     */
    val fullScreenAd: FullScreenAd
    val interstitialAd: AdShower
    /**
     * Its show answers whether the reward was earned, not whether an ad appeared.
     */
    val rewardedAd: RewardedAdController
    /**
     * Native ads come back as a list from getAds instead of through a show call.
     */
    val nativeAd: AdsProvider

    /** Starts the ads SDK. */
    suspend fun initialize(context: Context)

    /** Starts the ads SDK before the first ad is shown; the sources load from their creation. */
    suspend fun preload(activity: Activity) = initialize(activity)
}

/** An ad shown over the whole screen. */
interface FullScreenAd {
    /** Shows the loaded ad; false when none was loaded. */
    suspend fun show(activity: Activity, force: Boolean = false): Boolean
}

/** Shows one loaded ad. */
interface AdShower {
    /** Shows the loaded ad; false when none was loaded. */
    suspend fun show(activity: Activity): Boolean
}

/** The ad unit ids, one per format. */
data class AdUnits(
    val appOpen: String,
    val interstitial: String,
    val rewarded: String,
    val native: String,
)
