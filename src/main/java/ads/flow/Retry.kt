/*
 * Repeats a suspending action until it succeeds, without limit, and waits longer after each
 * failure along a curve that levels off at a ceiling.
 */
package ads.flow

import kotlin.math.exp
import kotlinx.coroutines.delay

suspend fun <T> retryWithBackoff(
    minDelay: Double,
    maxDelay: Double,
    attempt: Int = 0,
    onError: (Throwable) -> Unit,
    action: suspend () -> T,
): T = try {
    action()
} catch (error: Throwable) {
    onError(error)
    // The wait is truncated to whole seconds before scaling to milliseconds. For example, attempt
    // 0 gives 0 ms, and attempt 2 gives 100·(1−e^−0.7) ≈ 50.3, so 50000 ms.
    val delayInMillis = backoffDelay(
        attempt = attempt.toDouble(),
        max = 100.0,
        factor = 0.35,
    ).toLong() * 1000
    delay(
        timeMillis = delayInMillis,
    )
    retryWithBackoff(
        minDelay = minDelay,
        maxDelay = maxDelay,
        attempt = attempt + 1,
        onError = onError,
        action = action,
    )
}

// Rises from 0 towards max as the attempt count grows.
fun backoffDelay(
    attempt: Double,
    max: Double,
    factor: Double,
): Double = max * (1 - exp(x = -factor * attempt))
