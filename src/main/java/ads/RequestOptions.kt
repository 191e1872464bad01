/*
 * Wraps SDK native ad options. build() wraps the options made by a fresh SDK builder and is
 * internal, so instances come through requestOptions().
 */
package ads

class RequestOptions private constructor(internal val options: com.google.android.gms.ads.nativead.NativeAdOptions) {
    class Builder {
        private val optionsBuilder = com.google.android.gms.ads.nativead.NativeAdOptions.Builder()

        internal fun build(): RequestOptions {
            val options = optionsBuilder.build()
            return RequestOptions(options)
        }
    }
}
