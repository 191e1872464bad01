/*
 * Reflectively constructs a view model from the DI container and the state, returning null when
 * the class does not fit that shape. createViewModel only forwards to instantiateViewModel, which
 * checks the constructor count, the arity and the parameter types in turn before calling the
 * constructor.
 */
package app.viewmodel

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import org.kodein.di.DI

internal fun createViewModel(viewModelClass: Class<*>, state: MavericksState, di: DI): MavericksViewModel<*>? =
    instantiateViewModel(viewModelClass, state, di)

/**
 * Builds the view model through its single two-argument constructor, which takes the DI container
 * and the state in either order.
 */
internal fun instantiateViewModel(viewModelClass: Class<*>, state: MavericksState, di: DI): MavericksViewModel<*>? {
    // Only public constructors are listed here, so a class with none or several of them yields
    // null.
    if (viewModelClass.constructors.size != 1) {
        return null
    }

    val constructor = viewModelClass.constructors[0]
    if (constructor.parameterTypes.size != 2) {
        return null
    }

    if (constructor.parameterTypes.none { it.isAssignableFrom(di::class.java) }) {
        return null
    }

    if (constructor.parameterTypes.none { it.isAssignableFrom(state::class.java) }) {
        return null
    }

    if (!constructor.isAccessible) {
        try {
            constructor.isAccessible = true
        } catch (e: SecurityException) {
            throw IllegalStateException("ViewModel class is not public and Acmeworks/Kernel could not make the primary constructor accessible.", e)
        }
    }

    // The first parameter decides the argument order: if it accepts the DI type, DI goes first;
    // otherwise state does.
    return if (constructor.parameterTypes[0].isAssignableFrom(di::class.java)) {
        constructor.newInstance(di, state) as? MavericksViewModel<*>
    } else {
        constructor.newInstance(state, di) as? MavericksViewModel<*>
    }
}
