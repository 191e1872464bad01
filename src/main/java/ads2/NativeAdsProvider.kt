package ads2

import android.content.Context
import ads.NativeAdWrapper
import ads.RequestOptions
import ads.buildRequestOptionsWithDefaults
import ads.newAdLoader
import adscore.AdsManager
import adscore.AdsProvider
import g5.a_2
import g5.j_2
import g5.p_2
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
    options: RequestOptions = buildRequestOptionsWithDefaults(),
    private val adCount: Int = 10,
) : AdsProvider {

    private val adsState = MutableStateFlow<List<NativeAdWrapper>>(emptyList())

    val adsFlow: Flow<List<NativeAdWrapper>> = adsState.window(adCount, windowSize = 3000).filteredAds
    private val adLoader = context.newAdLoader(nativeAdId) {
        setOptions(options)
        setNativeAdListener {
            addAds(it)
        }
        // Every failure immediately triggers one new request, with no limit on retries.
        setFailedListener {
            // requesting new ad
            requestAd()
        }
    }

    init {
        requestMissingAds()
    }

    /**
     * Suspends until the windowed flow emits its first value, then returns that snapshot.
     */
    override suspend fun getAds() = adsFlow.first()

    fun addAds(vararg ads: NativeAdWrapper) {
        val log: a_2 = j_2.c
        if (log.a().a() <= p_2.Debug) {
            log.b(p_2.Debug, "ads-commons", null, "Filling nativeads with ${ads.size} ads ")
        }
        val currentAds = adsState.value
        // drop ads from start
        val dropCount = (currentAds.size + ads.size - adCount).coerceAtLeast(0)
        adsState.value = currentAds.drop(dropCount) + ads
    }

    fun requestAd() {
        val adRequestOptions = adsManager.createAdRequest()
        adLoader.load(adRequestOptions)
    }

    fun requestMissingAds() {
        // Computed once from the current state, so calling this again before loads finish requests
        // the same ads a second time. A negative diff makes repeat do nothing.
        val diff = adCount - adsState.value.size
        val log: a_2 = j_2.c
        if (log.a().a() <= p_2.Debug) {
            log.b(p_2.Debug, "ads-commons", null, "NativeAdsProvide is requesting to load $diff ads")
        }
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
            /**
             * Each window emission arrives as a list of batches, and consumers see one combined
             * list.
             */
            override suspend fun emit(value: List<List<NativeAdWrapper>>) {
                // merges the windowed batches into a single list
                collector.emit(value.flatten())
            }
        }
    }

    private val Flow<List<List<NativeAdWrapper>>>.filteredAds: Flow<List<NativeAdWrapper>>
        get() = FilteredAdsFlow(this@filteredAds)
}
