package app.consent.manage

import ads.NativeAdWrapper
import art.TextArt

/**
 * Rows of the home lists: entries, native ads, the divider row on top and spacers where ads ran out.
 */
sealed interface ListItem {
    data class AdItem(val nativeAd: NativeAdWrapper) : ListItem
    object DividerItem : ListItem
    object SpacerItem : ListItem
}

/** A text entry of the emoji or decorations list. */
data class TextEntry(val content: TextArt) : ListItem
