/*
 * Creates Mavericks view models of one fixed class by finding the Kodein DI container nearest the
 * application and handing it, with the state, to reflective construction.
 */
package app.viewmodel

import android.app.Application
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.kodein.di.android.closestDI
import kotlin.reflect.KClass

abstract class ViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(private val vmClass: KClass<VM>) :
    MavericksViewModelFactory<VM, S> {

    @Suppress("UNCHECKED_CAST")
    override fun create(viewModelContext: ViewModelContext, state: S): VM? {
        // Resolved lazily through the delegate; the cast below passes on null when no constructor
        // matches.
        val di by closestDI(viewModelContext.app<Application>())
        return createViewModel(vmClass.java, state, di) as VM?
    }

}
