/*
 * Shared Compose pieces of the UI: a loader and a close icon of fixed size, theme-dependent
 * colours for dialogs and overlays, and a modifier that tints content with a brush. The overlay
 * works only when the brush is drawn after the content on an offscreen layer.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.isDarkTheme
import app.theme.primaryColor
import app.theme.secondaryColor
import app.ui.icons.IconRes

/** The loading indicator. */
@Composable
fun Loader(modifier: Modifier = Modifier) = CircularProgressIndicator(modifier.size(40.dp))

/**
 * Composable because it reads the current theme and MaterialTheme.
 */
object AppColors {
    // In a dark theme dialogs use the surface colour; in a light theme they use the primary
    // colour.
    @Composable
    fun dialogBackground(): Color = if (isDarkTheme()) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.primary
}

/** A close button. */
@Composable
fun CloseIcon(modifier: Modifier = Modifier, onClick: () -> Unit) = Image(
    painter = painterResource(IconRes.Close),
    contentDescription = "Close",
    modifier = modifier.size(28.dp).clickable(onClick = onClick),
)

object OverlayColors {
    // The primary and secondary colours, in that order, as app.theme gives them.
    fun colors() = listOf(primaryColor(), secondaryColor())
}

/** Paints [brush] over what [modifier] draws, keeping its shape. */
fun brushOverlay(modifier: Modifier, brush: Brush): Modifier = modifier
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // Content is drawn first, so the rectangle after it has pixels to blend with.
        drawContent()
        // SrcAtop keeps the brush only where content is already opaque, so the tint follows its
        // shape; the offscreen layer keeps the blend from reaching what lies behind.
        drawRect(brush, blendMode = BlendMode.SrcAtop)
    }
