/*
 * Converts between the two LogHandler types, unwrapping an existing wrapper so a round trip
 * returns the original handler.
 */
package com.revenuecat.purchases.kmp

fun LogHandler.toAndroidLogHandler(): com.revenuecat.purchases.LogHandler {
    return if (this is AndroidLogHandlerWrapper) {
        this.wrapped
    } else LogHandlerWrapper(this)
}

fun com.revenuecat.purchases.LogHandler.toLogHandler(): LogHandler {
    return if (this is LogHandlerWrapper) {
        this.wrapped
    } else AndroidLogHandlerWrapper(this)
}
