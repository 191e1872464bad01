package ads

/**
 * Wraps the built request; only code in this module can reach it.
 */
class AdRequest private constructor(internal val request: p8.g_2) {
    class Builder {
        private val requestBuilder = p8.g_2.a_2()

        internal fun build(): AdRequest {
            return AdRequest(requestBuilder.k())
        }
    }
}
