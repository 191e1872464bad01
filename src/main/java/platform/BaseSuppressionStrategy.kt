package platform

/** How suppressed exceptions are kept where Throwable cannot keep them itself: they are dropped. */
open class BaseSuppressionStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}

    /**
     * Always empty, since addSuppressed keeps nothing.
     */
    open fun getSuppressed(exception: Throwable): List<Throwable> = emptyList()
}
