/*
 * Logs exceptions that reach it from coroutines carrying it in their context, reporting each one
 * as a failure during remote config fetch.
 */
package app.fonts

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ConfigFetchHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logger().error(exception, "Exception during remote config fetch")
    }
}
