package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Emits the given value first each time this flow is collected.
 */
fun <T> Flow<T>.emitOnCollect(value: T): Flow<T> {
    return onStart {
        emit(value)
    }
}
