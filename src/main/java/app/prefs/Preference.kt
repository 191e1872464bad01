package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A named preferences file. */
abstract class PreferenceStore(val sharedPreferences: SharedPreferences)

/** One value of a [PreferenceStore], stored under [key]. */
abstract class Preference(val preferences: PreferenceStore, val key: String)

/** The stored value, now and after each change. */
fun BooleanPreference.asFlow(): Flow<Boolean> = preferences.sharedPreferences.observeKey(key, true).map { read() }

/**
 * Creates the store once, off the main thread (opening preferences must not run there).
 */
open class PreferenceFactory<T>(private val create: () -> T) {
    /**
     * The first access starts create and later ones share the same Deferred. The scope is never
     * cancelled, so creation runs to the end even if no one awaits it.
     */
    val deferredInstance: Deferred<T> by lazy { CoroutineScope(Dispatchers.IO).async { create() } }
}
