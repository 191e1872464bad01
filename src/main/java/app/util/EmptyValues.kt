package app.util

/** Config values with no key set. */
object EmptyValues {
    /**
     * Read-only and empty, so looking up any key gives null.
     */
    fun create(): Map<String, Any> = emptyMap()
}
