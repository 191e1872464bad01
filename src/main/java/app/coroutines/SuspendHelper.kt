package app.coroutines

import store.ValueStore

/**
 * Updates [receiver] with a mutable copy of its values after [block] has worked on it
 */
internal suspend fun runSuspend(
    receiver: ValueStore<PreferenceValues>,
    block: suspend (MutablePreferenceValues) -> Unit,
): PreferenceValues = receiver.update { values ->
    val content = values.toMutable()
    // The block mutates the copy in place; returning that same copy makes its changes the stored
    // result.
    block(content)
    return@update content
}
