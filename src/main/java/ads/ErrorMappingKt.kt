package ads

/**
 * Uses the error's c() text as the exception message.
 */
internal fun p8.b_2.toAdException(): AdLoadException {
    return AdLoadException(c())
}

internal fun p8.m_2.toLoadException(): AdLoadException {
    // A null f() gives a fixed message, so the exception always has text.
    return AdLoadException(f()?.toString() ?: "Empty ResponseInfo")
}
