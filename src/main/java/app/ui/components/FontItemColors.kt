package app.ui.components

import androidx.compose.ui.graphics.Color

/**
 * Color set for a font item in checked, unchecked and locked states; the border color is shared by
 * all states.
 */
data class FontItemColors(
    val checkedBackgroundColor: Color,
    val uncheckedBackgroundColor: Color,
    val lockedBackgroundColor: Color,
    val textColor: Color,
    val uncheckedTextColor: Color,
    val lockedTextColor: Color,
    val borderColor: Color
)
