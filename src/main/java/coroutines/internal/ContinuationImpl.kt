/*
 * A continuation base that stores its coroutine context and caches an interceptor-wrapped version
 * of itself. intercepted() builds that wrapper once. releaseIntercepted() returns it to the
 * interceptor and leaves the CompletedContinuation marker.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    public constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    public constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * This throws if the object was built with a null context and no completion to take one from.
     */
    public override val context: CoroutineContext
        get() = _context!!

    /**
     * Without an interceptor in the context, the continuation itself is cached and returned.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // When no interceptor wrapped this continuation, there is nothing to hand back.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
