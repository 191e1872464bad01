package app.fonts

import app.prefs.BooleanPreference
import app.prefs.PreferenceFactory
import app.prefs.PreferenceStoreBase
import app.prefs.asFlow
import pages.RatingSettings

/**
 * The private constructor makes the companion factory the only way to get an instance.
 */
internal class AppPreferences private constructor(): PreferenceStoreBase("appPreferences"), RatingSettings {
    companion object: PreferenceFactory<AppPreferences>(::AppPreferences)

    /**
     * Stored under the key "hasRated" and defaults to false until written.
     */
    private val hasRatedPref = BooleanPreference(this, "hasRated", false)
    val hasRatedFlow = hasRatedPref.asFlow()

    private val ratingDialogShownPref = BooleanPreference(this, "ratingDialogShown", false)
}
