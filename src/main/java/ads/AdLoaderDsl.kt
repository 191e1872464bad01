/*
 * Builds an AdLoader by running the caller's block on a new AdLoader.Builder and then calling its
 * build().
 */
package ads

import android.content.Context

fun adLoader(context: Context, adUnitId: String, builder: AdLoader.Builder.() -> kotlin.Unit): AdLoader {
    val adLoaderBuilder = AdLoader.Builder(context, adUnitId)

    adLoaderBuilder.builder()

    return adLoaderBuilder.build()
}
