/*
 * Draws one selectable font row whose background, text colour and trailing element depend on an
 * ItemLockState and a checked flag. Taps on the row go through onFontItemClick, which either
 * toggles the checked value or reports a locked tap. FontItemColors carries the palette, and the
 * dark or light builder is picked from DarkThemeCheck when the caller passes no colors. Checked
 * state is not held here: the caller owns it and must feed back the new value.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.ui.icons.IconRes
import app.ui.icons.AppIcons
import app.ui.icons.IconResources
import modifiers.ClickableHelper
import app.theme.DarkThemeCheck

/**
 * The default colors is re-evaluated on every composition where the caller omits it, so a theme
 * switch changes the palette without the caller doing anything.
 */
@Composable
fun FontItem(
    modifier: Modifier = Modifier,
    name: String,
    state: ItemLockState,
    checked: Boolean,
    onCheckedChanges: (Boolean) -> Unit,
    indication: Indication = remember { ripple() },
    colors: FontItemColors = (if (DarkThemeCheck.isDarkTheme()) darkFontItemColors() else lightFontItemColors()),
    onClickLocked: () -> Unit,
) {

    Row(
        modifier = ClickableHelper.clickable(
            modifier=modifier.background(
                    color = if (state == ItemLockState.LOCKED || state == ItemLockState.LOCKED_GIFT) {
                        colors.lockedBackgroundColor
                    } else {
                        if (checked) {
                            colors.checkedBackgroundColor
                        } else {
                            colors.uncheckedBackgroundColor
                        }
                    }
                ),
            onClick = { onFontItemClick(state, onCheckedChanges, checked, onClickLocked) },
            indication = indication
        )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The text colour follows the same rules as the background, with locked taking priority
        // over checked.
        Text(
            text = name,
            color = if (state == ItemLockState.LOCKED || state == ItemLockState.LOCKED_GIFT) {
                colors.lockedTextColor
            } else {
                if (checked) {
                    colors.textColor
                } else {
                    colors.uncheckedTextColor
                }
            },
            style = MaterialTheme.typography.bodyMedium.copy(

                fontFamily = FontFamily.Default
            ), modifier = Modifier.weight(1f)
        )
        // Only UNLOCKED shows a toggle, and it reports straight to onCheckedChanges without going
        // through onFontItemClick.
        when (state) {
            ItemLockState.UNLOCKED -> LockToggle.Toggle(
                checked,
                onCheckedWithValue = onCheckedChanges
            )
            ItemLockState.LOCKED -> Image(
                painter = painterResource(IconRes.lock),
                contentDescription = "Lock",
                modifier = Modifier.size(24.dp)
            )

            ItemLockState.LOCKED_GIFT -> Icon(

                IconResources.gift(AppIcons),
                contentDescription = "Gift",
                modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.secondary
            )
        }
    }

}

/**
 * Maps a row tap to a callback by state. For example, UNLOCKED with checked = true calls
 * onCheckedChanges(false). Every other state, including LOCKED_GIFT, calls onClickLocked and
 * leaves checked untouched.
 */
fun onFontItemClick(
    state: ItemLockState,
    onCheckedChanges: (Boolean) -> Unit,
    checked: Boolean,
    onClickLocked: () -> Unit,
) {
    when (state) {
        ItemLockState.UNLOCKED -> {
            onCheckedChanges(!checked)
        }
        else -> onClickLocked()
    }
}

/**
 * Three background and three text colours, one of each for checked, unchecked and locked.
 */
data class FontItemColors(
    val checkedBackgroundColor: Color,
    val uncheckedBackgroundColor: Color,
    val lockedBackgroundColor: Color,
    val textColor: Color,
    val uncheckedTextColor: Color,
    val lockedTextColor: Color,
    val borderColor: Color,
)

/**
 * Its defaults read MaterialTheme.colorScheme, so it can only be called during composition.
 * Unchecked text here uses onPrimary.
 */
@Composable
fun darkFontItemColors(
    checkedBackgroundColor: Color = Color.White,
    uncheckedBackgroundColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
    lockedBackgroundColor: Color = Color(0xFFFDF3F1),
    textColor: Color = MaterialTheme.colorScheme.primary,
    uncheckedTextColor: Color = MaterialTheme.colorScheme.onPrimary,
    lockedTextColor: Color = MaterialTheme.colorScheme.secondary,
    borderColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
): FontItemColors {
    return FontItemColors(
        checkedBackgroundColor,
        uncheckedBackgroundColor,
        lockedBackgroundColor,
        textColor,
        uncheckedTextColor,
        lockedTextColor,
        borderColor
    )
}


/**
 * Differs from the dark builder in two defaults: a fixed unchecked background and primary rather
 * than onPrimary for unchecked text.
 */
@Composable
fun lightFontItemColors(
    checkedBackgroundColor: Color = Color.White,
    uncheckedBackgroundColor: Color =
        Color(0x0D7B69D4),
    lockedBackgroundColor: Color = Color(0xFFFDF3F1),
    textColor: Color = MaterialTheme.colorScheme.primary,
    uncheckedTextColor: Color = MaterialTheme.colorScheme.primary,
    lockedTextColor: Color = MaterialTheme.colorScheme.secondary,
    borderColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
): FontItemColors {
    return FontItemColors(
        checkedBackgroundColor,
        uncheckedBackgroundColor,
        lockedBackgroundColor,
        textColor,
        uncheckedTextColor,
        lockedTextColor,
        borderColor
    )
}
