package ads

/**
 * Uses the error's message as the exception message.
 */
internal fun com.google.android.gms.ads.AdError.toAdException(): AdLoadException {
    return AdLoadException(message)
}

/**
 * Only the response info goes into the message, and the error's own code and message are dropped.
 */
internal fun com.google.android.gms.ads.LoadAdError.toLoadException(): AdLoadException {
    // A null responseInfo gives a fixed message, so the exception always has text.
    return AdLoadException(responseInfo?.toString() ?: "Empty ResponseInfo")
}
