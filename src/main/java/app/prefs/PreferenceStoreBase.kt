/*
 * Builds a store from given SharedPreferences, or opens them by name.
 */
package app.prefs

import android.content.SharedPreferences

abstract class PreferenceStoreBase : PreferenceStore {
    constructor(prefs: SharedPreferences) : super(prefs)

    constructor(name: String?) : this(openPreferences(name))
}
