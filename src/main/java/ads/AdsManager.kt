package ads

import adscore.AdsProvider

/** The app's ads. */
interface AdsManager {
    fun nativeAdLoader(): AdsProvider
}
