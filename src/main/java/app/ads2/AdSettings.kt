package app.ads2

import ads.AdUnits
import config.ConsentConfig

/** Settings of the ads manager, as its builder leaves them. */
class AdSettings

class AdUnitsBuilder {
    /**
     * Takes no units and always returns a new, empty AdSettings.
     */
    fun build() = AdSettings()
}

/** The ads manager with the ad units of [config] and the default settings. */
fun createAdsManagerWithDefaults(context: AppContext, config: ConsentConfig): AdsController = createAdsManager(
    context,
    AdUnits(
        appOpen = config.appOpenAdUnitId,
        interstitial = config.interstitialAdUnitId,
        rewarded = config.rewardedAdUnitId,
        native = config.nativeAdUnitId,
    ),
)
