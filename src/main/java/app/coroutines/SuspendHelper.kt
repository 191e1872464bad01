package app.coroutines

import androidx.datastore.core.DataStore as ValueStore
import androidx.datastore.preferences.core.MutablePreferences as MutablePreferenceValues
import androidx.datastore.preferences.core.Preferences as PreferenceValues

/**
 * Updates [receiver] with a mutable copy of its values after [block] has worked on it
 */
internal suspend fun runSuspend(
    receiver: ValueStore<PreferenceValues>,
    block: suspend (MutablePreferenceValues) -> Unit,
): PreferenceValues = receiver.updateData { values ->
    val content = values.toMutablePreferences()
    // The block mutates the copy in place; returning that same copy makes its changes the stored
    // result.
    block(content)
    return@updateData content
}
