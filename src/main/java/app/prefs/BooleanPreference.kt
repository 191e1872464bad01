/*
 * Reads a boolean setting from the store's shared preferences, falling back to defaultValue.
 */
package app.prefs

class BooleanPreference(
    preferences: PreferenceStore,
    key: String,
    val defaultValue: Boolean
) : Preference(preferences, key) {

    inline fun read() = preferences.sharedPreferences.getBoolean(key, defaultValue)

}
