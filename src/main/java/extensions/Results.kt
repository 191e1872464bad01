package extensions

/** Drops a value that is not needed, such as the Job of a fire-and-forget launch. */
fun Any?.ignoreResult() = Unit
