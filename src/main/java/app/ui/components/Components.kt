package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** Whether a font row is unlocked, locked, or locked with a gift to unlock it. */
enum class ItemLockState { UNLOCKED, LOCKED, LOCKED_GIFT }

/**
 * The switch shows only the checked value it is given. The callback must store the new value, or
 * the switch will not move.
 */
object LockToggle {
    /** The switch of an unlocked row. */
    @Composable
    fun Toggle(checked: Boolean, onCheckedWithValue: (Boolean) -> Unit) = Switch(checked, onCheckedWithValue)
}

/** A clickable icon from a drawable resource. */
@Composable
fun AppIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: () -> Unit,
    tint: Color,
    contentDescription: String?,
) = Icon(
    painter = painterResource(iconRes),
    contentDescription = contentDescription,
    modifier = modifier.clickable(onClick = onClick),
    tint = tint,
)
