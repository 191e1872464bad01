/*
 * Gives the module one typed factory per DataStore value type. A key's type parameter makes reads
 * and writes through it type-checked at compile time, so a key built by intKey only yields and
 * accepts Int values.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey

/**
 * Each factory wraps the name unchanged in a DataStore key of the value type it is named for.
 */
internal fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

internal fun doubleKey(name: String): Preferences.Key<Double> = doublePreferencesKey(name)

internal fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

internal fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

internal fun floatKey(name: String): Preferences.Key<Float> = floatPreferencesKey(name)

internal fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)

/**
 * The value is a whole Set<String>; a write stores a new set in place of the old one.
 */
internal fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)

internal fun byteArrayKey(name: String): Preferences.Key<ByteArray> = byteArrayPreferencesKey(name)
