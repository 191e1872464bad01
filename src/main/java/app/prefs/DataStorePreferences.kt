/*
 * Opens a named preference file as SharedPreferences backed by a Jetpack DataStore, migrating any
 * existing SharedPreferences file of that name into it. DataStores are cached per file path, so
 * each file gets one instance. The call blocks until the first snapshot loads and must run off the
 * main thread.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import app.context.appContext
import app.context.deviceProtectedStorageCtx
import app.threading.mainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

/**
 * Shared across calls and guarded by synchronizing on the map itself; keyed by the DataStore
 * file's path.
 */
private val dataStores = mutableMapOf<String, DataStore<Preferences>>()

fun openPreferences(name: String?, directBoot: Boolean = false): SharedPreferences {
    require(!directBoot) { "Direct Boot is not supported in this DataStore implementation yet" }
    // runBlocking below would otherwise stall the UI thread while the file loads.
    check(mainThread != Thread.currentThread()) { "This should NEVER be called on the main thread! Current: ${Thread.currentThread()}" }

    // A null name falls back to the package name plus "_preferences", e.g.
    // "com.example_preferences".
    val prefsName = name ?: appContext.run { packageName + "_preferences" }

    val context = if (directBoot && Build.VERSION.SDK_INT > 24) {
        deviceProtectedStorageCtx.value.also {
            it.moveSharedPreferencesFrom(appContext, prefsName)
        }
    } else {
        appContext
    }

    // A fresh delegate per call, but the DataStore is kept per file: two instances over one file
    // would throw when read.
    val holder = object {
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = prefsName,
            produceMigrations = { context ->
                listOf(
                    SharedPreferencesMigration(context, prefsName)
                )
            }
        )
    }

    val dataStore = synchronized(dataStores) { dataStores.getOrPut(context.preferencesDataStoreFile(prefsName).path) { with(holder) { context.dataStore } } }
    // Blocks until the first snapshot of the store has been loaded
    val flow = runBlocking {
        // stateIn suspends until the first value arrives, then keeps collecting in a scope not
        // tied to the caller, so later reads see the latest snapshot.
        dataStore.data.stateIn(CoroutineScope(Dispatchers.Default))
    }

    return DataStoreSharedPreferences(dataStore, flow)
}
