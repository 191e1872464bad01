/*
 * Shows a banner ad in Compose. BannerAdSettings supplies the size, and BannerAd creates an
 * AdView, starts its load and flips a remembered flag when loading succeeds. The fallback content
 * is composed until the first successful load and dropped after it.
 */
package ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** How a banner is shown. */
class BannerAdSettings private constructor(val adSize: AdSize) {
    companion object {
        /**
         * This is the only way to get settings, since the constructor is private, and it always
         * picks the standard banner size.
         */
        fun create() = BannerAdSettings(AdSize.BANNER)
    }
}

/** A banner ad of [adUnitId]; [content] shows until the banner has loaded. */
@Composable
fun BannerAd(adUnitId: String, settings: BannerAdSettings, content: @Composable () -> Unit) {
    var loaded by remember { mutableStateOf(false) }
    // The factory runs only when the view is first created, so the ad is configured and loaded
    // once, not on every recomposition.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            AdView(context).apply {
                setAdSize(settings.adSize)
                this.adUnitId = adUnitId
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // Writing the remembered state recomposes BannerAd without content; a
                        // failed load is not handled, so content stays.
                        loaded = true
                    }
                }
                loadAd(adRequest().request)
            }
        },
    )
    if (!loaded) content()
}
