package app.consent.manage

import ads.NativeAdWrapper

/**
 * Rows of the unlock list: a native ad row between fixed header and footer rows.
 */
sealed interface ListItem {
    data class AdItem(val nativeAd: NativeAdWrapper) : ListItem
    object Header : ListItem
    object Footer : ListItem
}
