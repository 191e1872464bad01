/*
 * Turns changes to one preference key into a conflated Flow of Unit signals, optionally emitting
 * once at start.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate

inline fun SharedPreferences.observeKey(
    key: String,
    emitInitial: Boolean
): Flow<Unit> = channelFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
        if (key == k) {
            trySend(Unit)
        }
    }
    this@observeKey.registerOnSharedPreferenceChangeListener(listener)

    if (emitInitial) {
        trySend(Unit)
    }

    // Runs when collection stops, so the listener does not outlive the flow.
    awaitClose {
        this@observeKey.unregisterOnSharedPreferenceChangeListener(listener)
    }
}.conflate()
