/*
 * Adapts a com.revenuecat.purchases.LogHandler to this package's LogHandler type by forwarding
 * each of the five log calls, with the same arguments, to wrapped.
 */
package com.revenuecat.purchases.kmp

internal class AndroidLogHandlerWrapper(
    val wrapped: com.revenuecat.purchases.LogHandler
) : LogHandler {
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
