/*
 * Keeps app-wide settings, rating state and theme choice, in a named preference store that serves
 * both RatingSettings and Preferences. The private constructor means instances come only from the
 * companion factory.
 */
package app.fonts

import app.prefs.BooleanPreference
import app.prefs.PreferenceFactory
import app.prefs.PreferenceStoreBase
import app.prefs.asFlow
import app.prefs.observeKey
import kotlinx.coroutines.flow.map
import pages.Preferences
import pages.RatingSettings

internal class AppPreferences private constructor(): PreferenceStoreBase("appPreferences"), RatingSettings, Preferences {
    companion object: PreferenceFactory<AppPreferences>(::AppPreferences) {
        private const val THEME_KEY = "themePreference"
    }

    private val hasRatedPref = BooleanPreference(this, "hasRated", false)
    val hasRatedFlow = hasRatedPref.asFlow()

    private val ratingDialogShownPref = BooleanPreference(this, "ratingDialogShown", false)

    /**
     * Each signal from the key observer triggers a fresh read; a missing value falls back to
     * SYSTEM, while an unknown stored name makes valueOf throw.
     */
    override fun themePreference() = sharedPreferences.observeKey(THEME_KEY, true).map {
        Preferences.ThemePreference.valueOf(sharedPreferences.getString(THEME_KEY, null) ?: Preferences.ThemePreference.SYSTEM.name)
    }

    /**
     * Stores the enum name, the form read back above; apply writes asynchronously.
     */
    override fun setThemePreference(value: Preferences.ThemePreference) =
        sharedPreferences.edit().putString(THEME_KEY, value.name).apply()
}
