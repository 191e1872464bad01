/*
 * Keeps a rolling list of native ads in a state flow and exposes it as a flow of flat ad lists.
 * Each ad the loader delivers is appended through addAds, which drops the oldest entries so that
 * the total stays near adCount. Each failed load immediately issues one new request. On
 * construction, the provider requests enough ads to fill the empty list. adsFlow passes state
 * changes through window(adCount, 3000) and flattens each emitted group of lists into one list,
 * and getAds returns the first such list.
 */
package ads2

import android.content.Context
import ads.NativeAdWrapper
import ads.RequestOptions
import ads.AdsManager
import ads.adLoader
import ads.requestOptions
import adscore.AdsProvider
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import windowing.window

/**
 * Keeps up to [adCount] native ads loaded and exposes them as a flow.
 */
class NativeAdsProvider(
    context: Context,
    private val adsManager: AdsManager,
    nativeAdId: String,
    options: RequestOptions = requestOptions(),
    private val adCount: Int = 10,
) : AdsProvider {

    /**
     * Holds the current ads, oldest first, so dropping from the start discards the oldest ones.
     */
    private val adsState = MutableStateFlow<List<NativeAdWrapper>>(emptyList())

    val adsFlow: Flow<List<NativeAdWrapper>> = adsState.window(adCount, duration = 3000).filteredAds
    private val adLoader = adLoader(context, nativeAdId) {
        setOptions(options)
        setNativeAdListener {
            addAds(it)
        }
        // Each failure issues exactly one replacement request, so the number of outstanding loads
        // stays the same.
        setFailedListener {
            // requesting new ad
            requestAd()
        }
    }

    /**
     * This runs after adLoader is initialized because property initializers and init blocks run in
     * declaration order, so moving it above adLoader would call load on an unset property.
     */
    init {
        requestMissingAds()
    }

    /**
     * Suspends until adsFlow emits, then returns only that first merged list.
     */
    override suspend fun getAds() = adsFlow.first()

    fun addAds(vararg ads: NativeAdWrapper) {
        Logger.d("ads-commons") { "Filling nativeads with ${ads.size} ads " }
        val currentAds = adsState.value
        // drop ads from start
        val dropCount = (currentAds.size + ads.size - adCount).coerceAtLeast(0)
        adsState.value = currentAds.drop(dropCount) + ads
    }

    fun requestAd() {
        val adRequestOptions = adsManager.createDefaultConfig()
        adLoader.load(adRequestOptions)
    }

    fun requestMissingAds() {
        // If the list is already full, diff is zero or negative and repeat runs no requests.
        val diff = adCount - adsState.value.size
        Logger.d("ads-commons") { "NativeAdsProvide is requesting to load $diff ads" }
        repeat(diff) {
            requestAd()
        }
    }

    private class FilteredAdsFlow(private val flow: Flow<List<List<NativeAdWrapper>>>) :
        Flow<List<NativeAdWrapper>> {
        override suspend fun collect(collector: FlowCollector<List<NativeAdWrapper>>) {
            flow.collect(FilteredAdsCollector(collector))
        }

        private class FilteredAdsCollector(private val collector: FlowCollector<List<NativeAdWrapper>>) :
            FlowCollector<List<List<NativeAdWrapper>>> {
            override suspend fun emit(value: List<List<NativeAdWrapper>>) {
                // merges the windowed batches into a single list
                collector.emit(value.flatten())
            }
        }
    }

    private val Flow<List<List<NativeAdWrapper>>>.filteredAds: Flow<List<NativeAdWrapper>>
        get() = FilteredAdsFlow(this@filteredAds)
}
