/*
 * Builds the app's Material 3 theme. It holds a dark and a light color scheme, a composition local
 * that records which mode is active, and alpha overlay helpers derived from the primary color.
 * AppTheme picks the scheme from its darkTheme flag and sets the default content color and text
 * style. It also provides the matching ThemeMode, so isDarkTheme only works inside AppTheme.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Only the roles listed here are set; the rest take Material's dark defaults. Content colors are
 * white over the dark background and surface.
 */
val darkColorScheme : ColorScheme =
    darkColorScheme(
        primary = primaryColor(),
        onPrimary = Color.White,

        secondary = secondaryColor(),
        onSecondary = Color.White,

        background = darkGreyColor(),
        onBackground = Color.White,

        surface = neutralColor(),
        onSurface = Color.White,

        onSurfaceVariant = Color.White,
    )

/**
 * In light mode the surface is white and content on it is drawn in the primary color, not black.
 */
val lightColorScheme : ColorScheme =
    lightColorScheme(
        primary = primaryColor(),
        onPrimary = Color.White,

        secondary = secondaryColor(),
        onSecondary = Color.White,

        background = Color.White,
        onBackground = Color.Black,

        surface = Color.White,
        onSurface = primaryColor(),
    )

/**
 * Reading this outside AppTheme throws, because no default mode exists.
 */
val LocalThemeMode = compositionLocalOf<ThemeMode> { error("No value defined") }


/**
 * The primary color at 35% opacity, for strong tints over content.
 */
fun ColorScheme.primaryOverlayStrong(): Color = primary.copy(alpha = .35f)
/**
 * The primary color at 5% opacity, for a faint wash.
 */
fun ColorScheme.primaryOverlaySubtle(): Color = primary.copy(alpha = .05f)


/**
 * This follows the flag passed to AppTheme, not the system setting, so a forced light theme
 * reports false even on a dark device.
 */
@Composable fun isDarkTheme() : Boolean =
    when(LocalThemeMode.current) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
    }


@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    MaterialTheme(
        if(darkTheme) darkColorScheme else lightColorScheme,
        typography = AppTypography.typography(),
        shapes = AppShapes.shapes()
    ) {
        // These locals are read inside MaterialTheme, so they pick up the scheme and typography
        // just chosen. Content color becomes white in dark mode and black in light mode.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onBackground,
            LocalTextStyle provides MaterialTheme.typography.bodyMedium,
            LocalThemeMode provides if(darkTheme) ThemeMode.DARK else ThemeMode.LIGHT,
        ) { content() }
    }
