package app.fonts

import timber.log.Timber

/** The log of the remote config. */
internal object ConfigLogger {
    /**
     * Errors keep their throwable, and trace logs at verbose level.
     */
    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun trace(message: String) = Timber.v(message)
}

internal fun logger() = ConfigLogger
