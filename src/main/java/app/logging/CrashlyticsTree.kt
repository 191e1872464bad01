package app.logging

import uc.h_2

class CrashlyticsTree : sn.a_2.b_2() {

    private val crashlytics = h_2.b()

    override fun i(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Only a non-null throwable is recorded as an exception; the message is always logged.
        if (throwable != null) {
            crashlytics.e(throwable)
        }
        crashlytics.d(message)
    }
}
