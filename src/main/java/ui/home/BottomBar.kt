/*
 * Renders the home screen's bottom navigation bar with one item each for the fonts, emoji and
 * decoration pages. BottomBar marks an item selected when currentPage equals that item's PageKind.
 * On tap it passes the same kind to onNavigate, so the caller does the actual page switch. Item
 * draws each entry as a 32 dp icon with no content description.
 */
package ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.icons.DecorationIcons
import app.ui.icons.EmojiIcons
import app.ui.icons.FontIcons
import app.ui.icons.IconSet
import app.theme.DarkThemeCheck
import pages.PageKind

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    currentPage: PageKind,
    onNavigate: (PageKind) -> Unit,
) {
    NavigationBar(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        val icons = IconSet.Default
        // Selection is worked out from currentPage on every recomposition, so no item is selected
        // when currentPage matches none of these three kinds.
        Item(FontIcons.Default(icons), currentPage == PageKind.FONTS) { onNavigate(PageKind.FONTS) }
        Item(EmojiIcons.Default(icons), currentPage == PageKind.EMOJI) { onNavigate(PageKind.EMOJI) }
        Item(DecorationIcons.Default(icons), currentPage == PageKind.DECORATION) { onNavigate(PageKind.DECORATION) }
    }
}

@Composable
fun RowScope.Item(
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
) {
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint =
                    if (DarkThemeCheck.isDarkTheme() && !selected) {
                        // White is used only for an unselected item in dark theme; a selected item
                        // stays black in either theme.
                        Color.White
                    } else {
                        Color.Black
                    },
            )
        },
    )
}
