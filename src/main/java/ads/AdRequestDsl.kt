/*
 * Runs the optional block on a new AdRequest.Builder and returns what it builds.
 */
package ads

fun adRequest(builder: AdRequest.Builder.() -> Unit = {}): AdRequest {
    val requestBuilder = AdRequest.Builder()

    requestBuilder.builder()

    return requestBuilder.build()
}
