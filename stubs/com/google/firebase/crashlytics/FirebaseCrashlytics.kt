// Stand-in for Firebase Crashlytics (not served by any registry here): it keeps the log lines and
// exceptions it is given in memory and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val entries = mutableListOf<String>()

    @Synchronized
    fun log(message: String) {
        entries += message
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        entries += throwable.toString()
    }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
