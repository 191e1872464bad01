package ads

/**
 * Wraps the built options, which the loader reads through options.
 */
class RequestOptions private constructor(internal val options: g9.b_2) {
    class Builder {
        private val optionsBuilder = g9.b_2.a_2()

        internal fun build(): RequestOptions {
            val options = optionsBuilder.a()
            return RequestOptions(options)
        }
    }
}
