package util

/** Maps each element in order; the transform may suspend. */
suspend fun <T, R> List<T>.mapSuspending(transform: suspend (T) -> R): List<R> = map { transform(it) }
