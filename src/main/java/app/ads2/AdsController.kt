package app.ads2

import android.content.Context
import ads.AdUnits
import ads.AdsManager
import ads.BannerAds
import ads.InterstitialAds
import ads.NativeAds
import ads.RewardedAds
import ads.flow.joinAndThrow
import ads2.AppOpenAdManager
import ads2.InterstitialAdManager
import ads2.NativeAdsProvider
import ads2.RewardedAdLoader
import ads.AdRequest
import ads.MobileAdsInitializer
import adsetup.buildAdRequestWithDefaults
import gl.e1_2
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
    override fun createDefaultConfig(): AdRequest = buildAdRequestWithDefaults()

    /**
     * Passing this gives the banner and interstitial loaders access back to the manager.
     */
    override val bannerAd: BannerAds = NativeAdsProvider(
        context,
        ads = this,
        idSet = adUnits.banner,
    )

    override val interstitialAd: InterstitialAds = AppOpenAdManager(
        context,
        ads = this,
        idSet = adUnits.interstitial,
    )

    override val rewardedAd: RewardedAds = InterstitialAdManager(
        context,
        idSet = adUnits.rewarded,
    )

    override val nativeAd: NativeAds = RewardedAdLoader(
        context,
        idSet = adUnits.native,
    )

    /**
     * Initialization runs on the e1_2.b() context, not the caller's context.
     */
    override suspend fun initialize(context: Context) {
        withContext(e1_2.b()) {
            MobileAdsInitializer.initialize(context)
        }.joinAndThrow()
    }
}
