package config

import ads.consent.ConsentSettings

/**
 * The AdMob app id, the ad unit ids and the consent settings. The ids are Google's published
 * test ids.
 */
object ConsentConfig {
    /**
     * Test ids serve only test ads. create() makes new settings on each call, while child is one
     * shared instance.
     */
    const val admobAppId = "ca-app-pub-3940256099942544~3347511713"
    const val bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"
    const val appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921"
    const val interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"
    const val rewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917"
    const val nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110"

    /** The consent settings for a general audience. */
    fun create() = ConsentSettings(tagForUnderAgeOfConsent = false)

    /** The consent settings for users under the age of consent. */
    val child = ConsentSettings(tagForUnderAgeOfConsent = true)
}
