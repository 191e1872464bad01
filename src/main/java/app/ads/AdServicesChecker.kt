package app.ads

import android.content.Context
import android.util.Log

object AdServicesChecker {
    /**
     * Runs [manager] with [context]. When the AdServices classes are missing, this logs under [tag]
     * and returns null.
     */
    fun <R> invokeIfAvailable(context: Context, tag: String, manager: (Context) -> R): R? {
        // Only NoClassDefFoundError is caught, so any other exception thrown by the manager still
        // reaches the caller.
        return try {
            manager(context)
        } catch (ex: NoClassDefFoundError) {
            // Logged at debug level only; the caller sees nothing but the null result.
            Log.d(tag, "Unable to find adservices code, check manifest for uses-library tag, versionS=${AdServicesInfo.version()}")
            null
        }
    }
}
