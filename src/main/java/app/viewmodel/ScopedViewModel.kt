/*
 * Gives Mavericks view models their own coroutine scope, by default on the main dispatcher with a
 * supervisor job, so one failed child does not cancel the others.
 */
package app.viewmodel

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ScopedViewModel<S : MavericksState>(
    initialState: S,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : MavericksViewModel<S>(initialState), CoroutineScope by scope {

    override fun onCleared() {
        super.onCleared()
        // Cancels the delegated scope, so coroutines launched from this view model stop once it is
        // cleared.
        cancel("ViewModel cleared")
    }

}
