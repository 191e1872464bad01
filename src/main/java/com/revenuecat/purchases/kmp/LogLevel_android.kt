/*
 * Maps each LogLevel case to the com.revenuecat.purchases.LogLevel constant of the same name, and
 * back again.
 */
package com.revenuecat.purchases.kmp

fun LogLevel.toAndroidLogLevel(): com.revenuecat.purchases.LogLevel {
    // As an expression with no else branch, this when must cover every LogLevel case, so a new
    // case stops compilation until it is mapped.
    return when (this) {
        LogLevel.VERBOSE -> com.revenuecat.purchases.LogLevel.VERBOSE
        LogLevel.DEBUG -> com.revenuecat.purchases.LogLevel.DEBUG
        LogLevel.INFO -> com.revenuecat.purchases.LogLevel.INFO
        LogLevel.WARN -> com.revenuecat.purchases.LogLevel.WARN
        LogLevel.ERROR -> com.revenuecat.purchases.LogLevel.ERROR
    }
}

fun com.revenuecat.purchases.LogLevel.toLogLevel(): LogLevel {
    return when (this) {
        com.revenuecat.purchases.LogLevel.VERBOSE -> LogLevel.VERBOSE
        com.revenuecat.purchases.LogLevel.DEBUG -> LogLevel.DEBUG
        com.revenuecat.purchases.LogLevel.INFO -> LogLevel.INFO
        com.revenuecat.purchases.LogLevel.WARN -> LogLevel.WARN
        com.revenuecat.purchases.LogLevel.ERROR -> LogLevel.ERROR
    }
}
