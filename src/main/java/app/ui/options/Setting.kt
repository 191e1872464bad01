/*
 * Draws one settings row: a label that fills the width left over, optional trailing content, and
 * 16dp gaps above and below, followed by a full-width 1dp divider and a further 16dp gap.
 */
package app.ui.options

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.applyNonNull
import spacing.Gap
import app.theme.DarkThemeCheck

@Composable
fun Setting(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)? = null, content: (@Composable RowScope.() -> Unit)? = null) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The click handler goes on this inner Column only, so the divider and trailing gap below
        // it are outside the clickable area.
        Column(Modifier.applyNonNull(onClick) { clickable(onClick = it) }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Gap(height = 16.dp)
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // Weight 1f with fill makes the label take all width the trailing content leaves,
                // which pushes that content to the end of the row.
                Text(modifier = Modifier.weight(weight = 1f, fill = true), text = text, style = MaterialTheme.typography.bodyMedium)
                content?.let { it() }
            }
            Gap(height = 16.dp)
        }
        // The divider color comes from DarkThemeCheck for the current Material color scheme.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(DarkThemeCheck.dividerColor(MaterialTheme.colorScheme)))
        Gap(height = 16.dp)
    }
}
