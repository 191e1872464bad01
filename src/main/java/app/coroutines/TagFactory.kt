package app.coroutines

import androidx.datastore.preferences.core.Preferences as PreferenceValues
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey

/**
 * Each factory wraps the name unchanged in a DataStore key of its own value type: A Int, B Double,
 * C String, D Boolean, E Float, F Long, G string set, H byte array.
 */
internal fun createNamedTagA(name: String): PreferenceValues.Key<Int> = intPreferencesKey(name)

internal fun createNamedTagB(name: String): PreferenceValues.Key<Double> = doublePreferencesKey(name)

internal fun createNamedTagC(name: String): PreferenceValues.Key<String> = stringPreferencesKey(name)

internal fun createNamedTagD(name: String): PreferenceValues.Key<Boolean> = booleanPreferencesKey(name)

internal fun createNamedTagE(name: String): PreferenceValues.Key<Float> = floatPreferencesKey(name)

internal fun createNamedTagF(name: String): PreferenceValues.Key<Long> = longPreferencesKey(name)

internal fun createNamedTagG(name: String): PreferenceValues.Key<Set<String>> = stringSetPreferencesKey(name)

internal fun createNamedTagH(name: String): PreferenceValues.Key<ByteArray> = byteArrayPreferencesKey(name)
