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
     * Resolved lazily from DI on first access, not at construction.
     */
    val preferences by di.instance<Preferences>()

    companion object : ViewModelFactory(PreferencesViewModel::class)
}
