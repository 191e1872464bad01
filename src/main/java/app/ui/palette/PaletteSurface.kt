package app.ui.palette

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.theme.darkGreyColor

/** A surface in the theme's background, or in the dark grey of the palette when [dark]. */
@Composable
fun PaletteSurface(dark: Boolean, content: @Composable () -> Unit) =
    Surface(color = if (dark) darkGreyColor() else MaterialTheme.colorScheme.background, content = content)
