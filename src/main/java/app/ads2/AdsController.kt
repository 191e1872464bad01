package app.ads2

import android.app.Activity
import android.content.Context
import ads.AdShower
import ads.AdUnits
import ads.AdsManager
import adscore.AdsProvider
import adscore.RewardedAdController
import ads2.AppOpenAdManager
import ads2.InterstitialAdManager
import ads2.NativeAdsProvider
import ads2.RewardedAdLoader
import ads.AdRequest
import ads.MobileAdsInitializer
import ads.adRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each ad format is built once, at construction, from its own unit set in adUnits.
 */
class AdsController(
    context: AppContext,
    adUnits: AdUnits,
    private val adSettings: AdSettings
) : AdsManager {

    /**
     * This is a function, so every call builds a new request with defaults.
     */
    override fun createDefaultConfig(): AdRequest = adRequest()

    /**
     * Passing this gives the app open and native loaders access back to the manager.
     */
    override val fullScreenAd: AppOpenAdManager = AppOpenAdManager(
        context,
        adsManager = this,
        adUnitId = adUnits.appOpen,
    )

    override val interstitialAd: AdShower = InterstitialAdManager(
        context,
        interstitialAdId = adUnits.interstitial,
    )

    override val rewardedAd: RewardedAdController = RewardedAdLoader(
        context,
        rewardedAdId = adUnits.rewarded,
    )

    override val nativeAd: AdsProvider = NativeAdsProvider(
        context,
        adsManager = this,
        nativeAdId = adUnits.native,
    )

    /**
     * Initialization runs on the IO dispatcher, not the caller's context.
     */
    override suspend fun initialize(context: Context) {
        withContext(Dispatchers.IO) {
            MobileAdsInitializer.initialize(context)
        }
    }

    /** Starts the SDK, then waits until the full-screen ad has loaded or its load has failed. */
    override suspend fun preload(activity: Activity) {
        initialize(activity)
        fullScreenAd.awaitFirstLoad()
    }
}
