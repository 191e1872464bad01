/*
 * Loads the installation id and reads whether privacy options are required as soon as the view
 * model is built. clearConsent runs data deletion through the same delegate, and each result is
 * stored in ManageDataState.
 */
package app.consent.manage

import org.kodein.di.DI
import org.kodein.di.instance
import pages.ConsentApplicationDelegate
import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory

class ManageDataViewModel(
    di: DI,
    state: ManageDataState
): ScopedViewModel<ManageDataState>(state) {
    private val consentDelegate by di.instance<ConsentApplicationDelegate>()

    init {
        // Load the installation id as soon as the view model is created.
        suspend { consentDelegate.getInstallationId() }.execute { copy(installationId = it) }
        setState { copy(privacyDialogRequired = consentDelegate.privacyOptionsRequired()) }
    }

    /**
     * Each call starts a new deletion, and execute sets dataDeletionRequest to Loading and then
     * Success or Fail.
     */
    fun clearConsent() = suspend { consentDelegate.deleteData() }.execute { copy(dataDeletionRequest = it) }

    companion object: ViewModelFactory<ManageDataViewModel, ManageDataState>(ManageDataViewModel::class)
}
