package ads

/**
 * An exception for failure to load an ad.
 * @param message The error message.
 */
class AdLoadException(message: String): Throwable("Ad failed to load: $message")
