/*
 * Shows a scrolling list of fonts mixed with ad, referral and placeholder rows, all read from a
 * FontsViewModel obtained through Mavericks. The list content and the current selection are
 * collected as two separate states. Each row is drawn according to its ListItem kind. Font rows
 * report a selection upward through onSelectFont and report taps on locked fonts through
 * onClickLocked, so the caller decides what selecting or unlocking does.
 */
package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.alphabet.Alphabet
import app.consent.manage.FontItem
import app.consent.manage.FontsState
import app.consent.manage.FontsViewModel
import app.consent.manage.ListItem
import app.theme.DarkThemeCheck
import app.ui.ads.NativeAdPlaceholder
import app.ui.ads.FontNativeAdComposable
import app.ui.ads.KeyboardAppReferral
import app.ui.components.FontItem
import app.ui.components.ItemLockState
import app.ui.components.darkFontItemColors
import app.ui.components.lightFontItemColors
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel

@Composable
fun FontItemList(
    modifier: Modifier = Modifier,
    onSelectFont: (Alphabet?) -> Unit,
    onClickLocked: (Alphabet) -> Unit
) {
    // The list re-renders from items, and every font row compares its own font against selected to
    // decide whether it shows as checked.
    val viewModel: FontsViewModel = mavericksViewModel()
    val itemState = viewModel.collectAsState(FontsState::items)
    val selectedState = viewModel.collectAsState(FontsState::selected)

    LazyColumn(modifier = modifier) {
        // contentType returns null for every item, so ads, referrals and font rows all share one
        // content type. No key is given, so rows are identified by position.
        items(
            items = itemState.value,
            contentType = {null}
        ) { item ->
            when (item) {
                is ListItem.AdItem -> FontNativeAdComposable(item.nativeAd) { NativeAdPlaceholder() }
                // A DividerItem is drawn as the keyboard app referral, not as a divider line.
                ListItem.DividerItem -> KeyboardAppReferral()
                is FontItem -> {
                    // Only a change to checked is forwarded, so tapping an already checked row
                    // does not clear the selection. Dark theme gets explicit checked, locked and
                    // text colors, and light theme uses the defaults.
                    FontItem(
                        modifier = Modifier.background(MaterialTheme.colorScheme.background),
                        name = item.font.prefix,
                        state = if (item.unlocked) ItemLockState.UNLOCKED else ItemLockState.LOCKED,
                        checked = item.font == selectedState.value,
                        onCheckedChanges = { if (it) onSelectFont(item.font) },
                        colors =  if (DarkThemeCheck.isDarkTheme()) darkFontItemColors(
                            checkedBackgroundColor = MaterialTheme.colorScheme.secondary,
                            lockedBackgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.25f),
                            textColor = Color.White,
                        ) else lightFontItemColors(),
                        onClickLocked = {onClickLocked(item.font)}
                    )
                }
                // A SpacerItem is drawn as the ad placeholder. Any other ListItem kind draws
                // nothing.
                ListItem.SpacerItem -> NativeAdPlaceholder()
                else -> {}
            }
        }
    }
}
