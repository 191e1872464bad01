package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A state machine of a suspending function: resuming runs invokeSuspend, and each finished frame
 * hands its outcome to the frame that called it, until one suspends or the outermost completes.
 */
abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    /**
     * A loop, not recursion, so a long chain of finishing frames does not grow the stack.
     */
    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            probeCoroutineResumed(current)
            // A frame being resumed must have a caller; a null completion fails here.
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                // Suspended: this frame will be resumed again later, so nothing goes to its caller
                // now.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                // A throw becomes a failed result, which the calling frame then receives as its
                // param.
                Result.failure(exception)
            }
            // Released once this frame is done, before its outcome moves on.
            current.releaseIntercepted()
            // A calling state machine continues in this loop. Any other continuation is resumed
            // directly, and that ends the loop.
            if (completion is BaseContinuationImpl) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {}

    override fun toString(): String = "Continuation at ${getStackTraceElement(this) ?: this::class.java.name}"
}

/** A suspending lambda that may only suspend inside its own scope: it has no context of its own. */
abstract class SuspendLambdaBase(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    init {
        // A completion with any context other than the empty one fails at construction.
        completion?.let { require(it.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" } }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext
}

/** What an intercepted continuation is set to once released. */
internal object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) = error("This continuation is already complete")

    override fun toString(): String = "This continuation is already complete"
}

/** Where a compiled suspending function came from: version, source file, line per label, method, class. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugMetadata(
    val v: Int = 1,
    val f: String = "",
    val l: IntArray = [],
    val m: String = "",
    val c: String = "",
)
