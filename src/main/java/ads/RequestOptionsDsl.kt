/*
 * Applies the optional block to a new RequestOptions.Builder and returns what it builds.
 */
package ads

fun requestOptions(builder: RequestOptions.Builder.() -> Unit = {}): RequestOptions {
    val optionsBuilder = RequestOptions.Builder()

    optionsBuilder.builder()

    return optionsBuilder.build()
}
