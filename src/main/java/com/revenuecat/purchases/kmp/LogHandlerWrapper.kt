/*
 * Wraps this package's LogHandler so it can be used where a com.revenuecat.purchases.LogHandler is
 * expected, passing every call with its arguments straight to wrapped.
 */
package com.revenuecat.purchases.kmp

internal class LogHandlerWrapper(
    val wrapped: LogHandler
) : com.revenuecat.purchases.LogHandler {
    override fun d(tag: String, msg: String) {
        wrapped.d(tag, msg)
    }

    override fun e(tag: String, msg: String, e: Throwable?) {
        wrapped.e(tag, msg, e)
    }

    override fun i(tag: String, msg: String) {
        wrapped.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        wrapped.v(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        wrapped.w(tag, msg)
    }
}
