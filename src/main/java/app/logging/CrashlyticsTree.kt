/*
 * Forwards every Timber log message to Crashlytics, ignoring priority and tag, and records any
 * attached throwable as a non-fatal exception.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (throwable != null) {
            crashlytics.recordException(throwable)
        }
        crashlytics.log(message)
    }
}
