/*
 * Defines the app's colors, font families, typography and shapes, and chooses light or dark for
 * AppTheme. That choice comes from the theme preference in the activity-scoped
 * PreferencesViewModel, with the system setting as fallback.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.consent.manage.PreferencesViewModel
import app.consent.manage.SettingsState
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import pages.Preferences

enum class ThemeMode { LIGHT, DARK }

fun primaryColor() = Color(0xFF5B3CC4)

fun secondaryColor() = Color(0xFFE0567A)

fun neutralColor() = Color(0xFF2A2A33)

fun darkGreyColor() = Color(0xFF18181D)

/**
 * Divider colors for dark and light backgrounds, chosen by dividerColor.
 */
val DarkDividerColor = Color(0xFF3A3A44)

val LightDividerColor = Color(0xFFE3E1EA)

val DarkItemBackground = Color(0xFF24242B)

/** The fill behind text fields, a faint tint of the primary color. */
fun ColorScheme.textFieldBackground(): Color = primaryOverlaySubtle()

/** Reads the theme AppTheme chose. */
object DarkThemeCheck {
    // The qualified name calls the package-level isDarkTheme; unqualified, the call would resolve
    // to this member and recurse.
    @Composable
    fun isDarkTheme(): Boolean = app.theme.isDarkTheme()

    /** The divider color that shows on the current background. */
    @Composable
    fun dividerColor(colorScheme: ColorScheme): Color = if (isDarkTheme()) DarkDividerColor else LightDividerColor
}

object AppFonts {
    fun family() = primaryFontFamily
}

object AppTypography {
    fun typography(): Typography {
        // Starts from Material3 defaults and changes only font families: the two body styles take
        // the secondary family, the other listed styles the primary one, and styles not listed
        // keep their default.
        val base = Typography()
        fun TextStyle.primary() = copy(fontFamily = primaryFontFamily)
        return base.copy(
            displayLarge = base.displayLarge.primary(),
            headlineLarge = base.headlineLarge.primary(),
            headlineMedium = base.headlineMedium.primary(),
            titleLarge = base.titleLarge.primary(),
            titleMedium = base.titleMedium.primary(),
            bodyLarge = base.bodyLarge.copy(fontFamily = secondaryFontFamily),
            bodyMedium = base.bodyMedium.copy(fontFamily = secondaryFontFamily),
            labelLarge = base.labelLarge.primary(),
        )
    }
}

object AppShapes {
    fun shapes() = Shapes()
}

/** AppTheme in the mode of the user's theme preference; the system's mode when none is set. */
@Composable
fun ApplyTheme(content: @Composable () -> Unit) {
    // Collects only themePreference, so this recomposes when that field changes, not on other
    // SettingsState updates.
    val theme by mavericksActivityViewModel<PreferencesViewModel, SettingsState>().collectAsState(SettingsState::themePreference)
    // Null or any other value, such as SYSTEM, follows the device; DARK gives true whatever the
    // device uses.
    val dark = when (theme) {
        Preferences.ThemePreference.DARK -> true
        Preferences.ThemePreference.LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    AppTheme(darkTheme = dark, content = content)
}
