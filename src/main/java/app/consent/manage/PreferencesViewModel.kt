/*
 * Exposes the stored theme preference as SettingsState by copying every value from the Preferences
 * theme flow into state, starting in init.
 */
package app.consent.manage

import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory
import org.kodein.di.DI
import org.kodein.di.instance
import pages.Preferences

class PreferencesViewModel(
    state: SettingsState,
    di: DI
) : ScopedViewModel<SettingsState>(state) {

    /**
     * Resolved from DI on first access, which the init block below makes.
     */
    val preferences by di.instance<Preferences>()

    init {
        preferences.themePreference().setOnEach { copy(themePreference = it) }
    }

    /**
     * Writes to Preferences without calling setState, so themePreference in state changes only
     * when the flow collected in init emits.
     */
    fun setThemePreference(value: Preferences.ThemePreference) = preferences.setThemePreference(value)

    companion object : ViewModelFactory<PreferencesViewModel, SettingsState>(PreferencesViewModel::class)
}
