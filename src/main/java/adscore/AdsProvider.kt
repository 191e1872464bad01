package adscore

import ads.NativeAdWrapper

/** A source of loaded native ads. */
interface AdsProvider {
    /**
     * The result is a list, so one call can deliver several native ads.
     */
    suspend fun getAds(): List<NativeAdWrapper>
}
