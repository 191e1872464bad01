/*
 * Maps a list flow into display items and, for non-premium users, mixes native ads into it;
 * premium users get only the mapped items.
 */
package app.viewmodel.util

import ads.NativeAdWrapper
import app.consent.manage.ListItem
import app.util.emitOnCollect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Puts an ad, or a spacer once the ads run out, at positions 5, 15, 25, ... while they fit in the list
@Suppress("UNCHECKED_CAST")
private fun <T, R> List<T>.insertAds(
    ads: List<NativeAdWrapper>,
    transform: (T) -> R,
    hasTopBottomDividers: Boolean
): List<R> {
    // Thirty slots: 5, 15, ..., 295.
    val indices = List(30) { it * 10 + 5 }
    val result = this.map(transform).toMutableList()

    // Adding the divider first shifts every item down by one before slots are filled.
    if (hasTopBottomDividers) result.add(0, ListItem.DividerItem as R)

    // Slots rise and each insert grows the list, so later slots count earlier inserts; with 15
    // items, slot 5 makes 16, then slot 15 fits and makes 17.
    indices.forEachIndexed { adIndex, index ->
        val ad = ads.getOrNull(adIndex)
        if (ad != null && index < result.size) result.add(index, ListItem.AdItem(ad) as R)
        else if (index < result.size) result.add(index, ListItem.SpacerItem as R)
    }
    return result
}

fun <T, R> mergeAdsFlow(
    flow: Flow<List<T>>,
    ads: Flow<List<NativeAdWrapper>>,
    isPremium: Flow<Boolean>,
    hasTopBottomDividers: Boolean,
    transform: (T) -> R
): Flow<List<R>> =
    combine(flow, ads.emitOnCollect(emptyList()), isPremium) { list, ads, isPremium ->
        if (!isPremium) list.insertAds(ads, transform, hasTopBottomDividers) else list.map(transform)
    }
