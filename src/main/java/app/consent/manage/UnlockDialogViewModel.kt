/*
 * Toggles showUnlockDialog in RatingState. markActive sets it true to show the unlock dialog and
 * resetState sets it false, each through one state copy.
 */
package app.consent.manage

import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory
import org.kodein.di.DI

class UnlockDialogViewModel(
    state: RatingState,
    di: DI
) : ScopedViewModel<RatingState>(state) {

    fun resetState() = setState { copy(showUnlockDialog = false) }
    fun markActive() = setState { copy(showUnlockDialog = true) }

    companion object : ViewModelFactory<UnlockDialogViewModel, RatingState>(UnlockDialogViewModel::class)
}
