/*
 * Wraps an SDK ad request. The Builder builds a default SDK request, and its internal build() is
 * reached through adRequest().
 */
package ads

class AdRequest private constructor(internal val request: com.google.android.gms.ads.AdRequest) {
    class Builder {
        private val requestBuilder = com.google.android.gms.ads.AdRequest.Builder()

        internal fun build(): AdRequest {
            return AdRequest(requestBuilder.build())
        }
    }
}
