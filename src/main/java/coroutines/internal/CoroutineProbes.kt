/*
 * Probe hooks that do nothing, plus an identity completion wrapper, so callers can invoke them
 * without side effects.
 */
package coroutines.internal

import kotlin.coroutines.Continuation

internal fun probeCoroutineResumed(frame: Continuation<*>) = Unit

internal fun probeCoroutineCreated(frame: Continuation<*>) = Unit

internal fun identityCompletion(completion: Continuation<Any?>): Continuation<Any?> = completion
