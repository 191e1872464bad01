/*
 * Draws a Material 3 snackbar whose colors, text styles, shape and elevation come from a
 * SnackbarStyle, with theme values filling in anything left unset. The message takes the spare
 * width of a row. An action button follows only when the visuals carry an action label. Tapping
 * that button calls performAction on the snackbar data.
 */
package ui.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
@Composable
fun StyledSnackbar(
    snackbarData: SnackbarData,
    style: SnackbarStyle,
    modifier: Modifier = Modifier,
) {
    // Unspecified colors and missing styles fall back to the Material theme
    val containerColor = style.containerColor.takeIf { it != Color.Unspecified }
        ?: MaterialTheme.colorScheme.inverseSurface
    val messageColor = style.contentColor.takeIf { it != Color.Unspecified }
        ?: MaterialTheme.colorScheme.inverseOnSurface
    val actionColor = style.actionColor.takeIf { it != Color.Unspecified }
        ?: MaterialTheme.colorScheme.inversePrimary
    val messageTextStyle = style.messageStyle ?: MaterialTheme.typography.bodyMedium
    val actionTextStyle = style.actionStyle ?: MaterialTheme.typography.labelLarge
    val shape = style.shape ?: MaterialTheme.shapes.small
    // A null elevation gives a 6.dp shadow, not a theme value.
    val elevation = style.shadowElevation ?: 6.dp

    // The 16.dp side padding is added after the caller's modifier, so the surface is always inset
    // from whatever bounds the caller sets.
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp),
        shape = shape,
        color = containerColor,
        shadowElevation = elevation,
    ) {
        // SpaceBetween keeps the action button at the end of the row even when the message is
        // short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the message only the width left after the button is measured, so a
            // long message wraps and never pushes the button out.
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.weight(1f),
                color = messageColor,
                style = messageTextStyle,
            )

            // With a null action label no button is drawn, and the message fills the whole row.
            snackbarData.visuals.actionLabel?.let { actionLabel ->
                TextButton(
                    onClick = { snackbarData.performAction() },
                    modifier = Modifier.padding(start = 8.dp),
                ) {
                    Text(
                        text = actionLabel,
                        color = actionColor,
                        style = actionTextStyle,
                    )
                }
            }
        }
    }
}
