package app.coroutines

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Updates [receiver] with a mutable copy of its values after [block] has worked on it
 */
internal suspend fun updatePreferences(
    receiver: DataStore<Preferences>,
    block: suspend (MutablePreferences) -> Unit,
): Preferences = receiver.updateData { values ->
    val content = values.toMutablePreferences()
    // The block mutates the copy in place; returning that same copy makes its changes the stored
    // result.
    block(content)
    return@updateData content
}
