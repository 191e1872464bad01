package app.util

import jl.h_2
import kotlinx.coroutines.flow.Flow

/**
 * Wraps this flow in an h_2.K block that emits the given value.
 */
fun <T> Flow<T>.emitOnCollect(value: T): Flow<T> {
    return h_2.K(this) {
        emit(value)
    }
}
