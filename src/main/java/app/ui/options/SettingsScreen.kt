/*
 * Shows the settings list on the theme background inside the system bar padding. The theme row
 * reads themePreference from the activity-scoped PreferencesViewModel and writes the next value
 * back, while the other rows navigate to their destinations.
 */
package app.ui.options

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.manage.PreferencesViewModel
import app.consent.manage.SettingsState
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pages.Preferences.ThemePreference
import screens.AboutScreenDestination
import screens.LogScreenDestination
import screens.ManageDataScreenDestination

/** The settings: the theme (a tap moves to the next one), manage data, about and the log. */
@Composable
fun AnimatedVisibilityScope.SettingsScreen(navigator: DestinationsNavigator) {
    // Activity-scoped, so within one activity this is the same view model ApplyTheme reads, and
    // the new theme applies at once.
    val preferences: PreferencesViewModel = mavericksActivityViewModel()
    val theme by preferences.collectAsState(SettingsState::themePreference)
    // A preference that is not set yet is shown and cycled as SYSTEM.
    val current = theme ?: ThemePreference.SYSTEM
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding()
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // Steps through the entries in declaration order and wraps from the last entry back to the
        // first, e.g. with three entries ordinal 2 gives (2 + 1) % 3 = 0. The label is the enum
        // name in lower case with a capital first letter, e.g. DARK shows as Dark.
        Setting(text = "Theme", onClick = {
            preferences.setThemePreference(ThemePreference.entries[(current.ordinal + 1) % ThemePreference.entries.size])
        }) { Text(current.name.lowercase().replaceFirstChar { it.uppercase() }) }
        Setting(text = "Manage data", onClick = { navigator.navigate(ManageDataScreenDestination) })
        Setting(text = "About", onClick = { navigator.navigate(AboutScreenDestination) })
        Setting(text = "Log", onClick = { navigator.navigate(LogScreenDestination) })
    }
}
