/*
 * Renders one emoji row by choosing a composable from the item's kind. A text entry becomes a
 * clickable row, an ad item becomes a native ad, and the spacer and divider markers get their own
 * fixed composables. Any other kind draws nothing.
 */
package ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.ui.ads.NativeAdPlaceholder
import app.ui.ads.FontNativeAdComposable
import app.ui.ads.KeyboardAppReferral
import app.consent.manage.ListItem
import app.consent.manage.TextEntry

internal class EmojiItemContent(
    private val onInsertText: (String) -> Unit,
    private val list: List<ListItem>
) {
    @Composable
    fun emojiItemContent(lazyItemScope: LazyItemScope, index: Int) {
        val item = list[index]
        if (item is TextEntry) {
            // remember is keyed on the callback and the item, so one click handler is reused
            // across recompositions until either of them changes.
            TextItem(
                text = item.content.label,
                onClick = remember(onInsertText, item) { EmojiClickAction(onInsertText, item) }
            )
        } else if (item is ListItem.AdItem) {
            FontNativeAdComposable(item.nativeAd) { NativeAdPlaceholder() }
        } else if (item == ListItem.SpacerItem) {
            NativeAdPlaceholder()
        } else if (item == ListItem.DividerItem) {
            KeyboardAppReferral()
        }
    }
}
