package pages

import kotlinx.coroutines.flow.Flow

/** The user's settings. */
interface Preferences {
    /** The theme the user picked; SYSTEM follows the device. */
    enum class ThemePreference { SYSTEM, LIGHT, DARK }

    fun themePreference(): Flow<ThemePreference>

    /**
     * Passing SYSTEM makes the app follow the device theme again.
     */
    fun setThemePreference(value: ThemePreference)
}
