/*
 * Adapts a Preferences DataStore to the SharedPreferences API. Getters read synchronously from the
 * StateFlow snapshot, matching keys by name alone. Each Editor queues per-key mutations, and
 * commit applies them in one updateData, waits until the snapshot shows the result, then notifies
 * registered listeners.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArraySet

/**
 * SharedPreferences read from the latest snapshot of a DataStore and written through it.
 */
class DataStoreSharedPreferences(
    private val dataStore: DataStore<Preferences>,
    private val snapshot: StateFlow<Preferences>,
) : SharedPreferences {
    /**
     * Copy-on-write lets listeners be added or removed while commit iterates them.
     */
    private val listeners = CopyOnWriteArraySet<SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * Names match whatever the stored type, so reading a name stored with another type fails the
     * typed getter's cast instead of returning the default.
     */
    private fun value(key: String?): Any? = snapshot.value.asMap().entries.firstOrNull { it.key.name == key }?.value

    override fun getAll(): Map<String, *> = snapshot.value.asMap().mapKeys { it.key.name }

    override fun getString(key: String?, defValue: String?): String? = value(key) as String? ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? = value(key) as Set<String>? ?: defValues

    override fun getInt(key: String?, defValue: Int): Int = value(key) as Int? ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = value(key) as Long? ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = value(key) as Float? ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = value(key) as Boolean? ?: defValue

    override fun contains(key: String?): Boolean = value(key) != null

    override fun edit(): SharedPreferences.Editor = Editor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    private inner class Editor : SharedPreferences.Editor {
        private val changes = mutableListOf<Pair<String, (MutablePreferences) -> Unit>>()
        private var clear = false

        /**
         * Changes keep call order with their key, so a later put of the same name wins when commit
         * replays them.
         */
        private fun change(key: String, block: (MutablePreferences) -> Unit) = apply { changes += key to block }

        /**
         * A null value removes only the string-typed key of that name.
         */
        override fun putString(key: String, value: String?) =
            change(key) { if (value == null) it.remove(stringPreferencesKey(key)) else it[stringPreferencesKey(key)] = value }

        override fun putStringSet(key: String, values: Set<String>?) =
            change(key) { if (values == null) it.remove(stringSetPreferencesKey(key)) else it[stringSetPreferencesKey(key)] = values }

        override fun putInt(key: String, value: Int) = change(key) { it[intPreferencesKey(key)] = value }

        override fun putLong(key: String, value: Long) = change(key) { it[longPreferencesKey(key)] = value }

        override fun putFloat(key: String, value: Float) = change(key) { it[floatPreferencesKey(key)] = value }

        override fun putBoolean(key: String, value: Boolean) = change(key) { it[booleanPreferencesKey(key)] = value }

        /**
         * Unlike the typed puts, remove deletes that name under every stored type.
         */
        override fun remove(key: String) = change(key) { prefs ->
            prefs.asMap().keys.filter { it.name == key }.forEach { prefs.remove(it) }
        }

        /**
         * In commit the clear runs before all queued changes, whatever order clear and puts were
         * called in.
         */
        override fun clear() = apply { clear = true }

        override fun commit(): Boolean {
            // runBlocking makes commit, and apply with it, block the calling thread until the
            // write is done.
            val updated = runBlocking {
                // Waiting for the snapshot to equal the written data lets getters called after
                // commit see the new values.
                dataStore.updateData { current ->
                    current.toMutablePreferences().apply {
                        if (clear) clear()
                        changes.forEach { (_, block) -> block(this) }
                    }
                }.also { new -> snapshot.first { it == new } }
            }
            // After a clear each listener gets one null key instead of names; a name put twice is
            // reported once.
            val keys = if (clear) null else changes.map { it.first }.distinct()
            listeners.forEach { listener ->
                keys?.forEach { listener.onSharedPreferenceChanged(this@DataStoreSharedPreferences, it) }
                    ?: listener.onSharedPreferenceChanged(this@DataStoreSharedPreferences, null)
            }
            // The result reflects the data after the write: true when any key remains or a clear
            // was requested, false otherwise.
            return updated.asMap().isNotEmpty() || clear
        }

        /**
         * Same blocking path as commit, with the result dropped.
         */
        override fun apply() {
            commit()
        }
    }
}
