/*
 * Holds the theme preference, which stays null until the flow sets it.
 */
package app.consent.manage

import com.airbnb.mvrx.MavericksState
import pages.Preferences

data class SettingsState(
    val themePreference: Preferences.ThemePreference? = null
) : MavericksState
