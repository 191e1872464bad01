/*
 * Draws the home screen header as one row: a premium button, a centered gradient title, and a
 * settings icon at the end. The premium button takes its natural width. The title column and the
 * icon box each get weight 1f, so they split the remaining width equally. For premium users the
 * title gains a second "Premium" line. In dark theme the settings icon uses the secondary color at
 * full opacity. Otherwise it uses the primary color at half opacity.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.components.TextAppButton
import app.ui.widgets.OverlayColors
import app.ui.widgets.brushOverlay
import app.ui.icons.IconRes
import modifiers.conditional
import res.Strings
import app.theme.DarkThemeCheck
import modifiers.ClickableHelper

@Composable
fun HomeTopBar(
    modifier: Modifier = Modifier,
    onSettingsClicked: () -> Unit,
    onPremiumClicked: () -> Unit,
    isPremium: Boolean,
) {
    val iconColor =
        if (DarkThemeCheck.isDarkTheme()) MaterialTheme.colorScheme.secondary
        else MaterialTheme.colorScheme.primary
    // Light theme halves the icon's opacity, from 1 to .5.
    val alpha =
        if (DarkThemeCheck.isDarkTheme()) 1f
        else .5f
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TextAppButton(text = stringResource(Strings.premium), onClick = onPremiumClicked)

        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When isPremium is set, conditional adds a height of 32sp, converted through the
            // current density. Because sp includes font scale, this comes to 32dp at font scale 1
            // and 48dp at 1.5. Together with the 14sp lineHeight, this keeps the title block
            // compact above the extra line.
            Text(
                text = "Fonts",
                modifier = brushOverlay(
                    conditional(
                        Modifier,
                        isPremium,
                        Modifier.height(with(LocalDensity.current) { 32.sp.toDp() }),
                    ), Brush.horizontalGradient(OverlayColors.colors())
                ),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
                style = MaterialTheme.typography.headlineLarge,
            )
            // The second gradient line appears only for premium users and sits directly under the
            // title.
            if (isPremium) {
                Text(
                    text = "Premium",
                    modifier = brushOverlay(Modifier, Brush.horizontalGradient(OverlayColors.colors())),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.headlineLarge,
                )
            }
        }

        // The box mirrors the column's weight, and CenterEnd pushes the icon to the row's right
        // edge.
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The ripple is remembered so the same indication is reused across recompositions. It
            // is unbounded so it can spread past the icon's 28dp bounds.
            val indication = remember { ripple(bounded = false) }
            Icon(
                painter = painterResource(IconRes.settings),
                contentDescription = "Open Settings",
                modifier = Modifier
                    .ClickableHelper(onSettingsClicked, indication)
                    .size(28.dp)
                    .alpha(alpha),
                tint = iconColor
            )
        }
    }
}
