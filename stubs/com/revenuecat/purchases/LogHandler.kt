// Stand-in for RevenueCat's Android SDK logging types (not served by any registry here).
package com.revenuecat.purchases

interface LogHandler {
    fun v(tag: String, msg: String)
    fun d(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String, e: Throwable?)
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
