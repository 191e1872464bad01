/*
 * Renders a native ad as a Compose card: a media area on top, then a row with an optional icon,
 * the headline and a sponsored label, then optional body text and a full-width call-to-action
 * pill. Each ad field goes inside its matching NativeAd child view within the NativeAd container,
 * and null fields are skipped with no space left for them. The nullable overload draws the card
 * when an ad is present and otherwise shows caller-supplied fallback content.
 */
package app.ui.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import ads.NativeAdWrapper
import app.ui.log.AdStrings
import nativead.compose.NativeAd
import nativead.compose.NativeAdAttribution
import nativead.compose.NativeAdBodyView
import nativead.compose.NativeAdCallToActionView
import nativead.compose.NativeAdHeadlineView
import nativead.compose.NativeAdIconView
import nativead.compose.NativeAdMediaView

/**
 * Non-null overload. large only changes the height cap of the media view.
 */
@Composable
fun FontNativeAdComposable(
    nativeAd: NativeAdWrapper, modifier: Modifier = Modifier, large: Boolean
) {
    NativeAd(nativeAd, modifier = modifier.background(MaterialTheme.colorScheme.background)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The media view is at least 150dp tall. It may grow to 250dp when large is true, but
            // otherwise it stays at exactly 150dp.
            NativeAdMediaView(
                modifier = Modifier.heightIn(
                    min = 150.dp,
                    max = if (large) 250.dp else 150.dp
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon slot appears only when image is non-null. If its drawable is null,
                    // the 48dp icon view is still laid out but left empty.
                    nativeAd.image?.let { icon ->
                        NativeAdIconView(modifier = Modifier.size(48.dp).padding(end = 8.dp)) {
                            val bitmap = icon.drawable?.toBitmap()
                            if (bitmap != null) {
                                Image(
                                    bitmap = bitmap.asImageBitmap(),
                                    contentDescription = "Ad icon",
                                    modifier = Modifier.size(48.dp)
                                )
                            }
                        }
                    }
                    // weight(1f) gives the headline all leftover width, which pushes the
                    // attribution to the row's end. With an icon, this 8dp start padding adds to
                    // the icon's own 8dp end padding, making a 16dp gap.
                    Column(
                        modifier = Modifier.weight(1f).padding(start = if (nativeAd.image != null) 8.dp else 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        nativeAd.headline?.let {
                            NativeAdHeadlineView {
                                Text(
                                    it,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            }
                        }
                    }
                    // The attribution label text comes from the AdStrings.sponsored string
                    // resource.
                    NativeAdAttribution(
                        stringResource(AdStrings.sponsored),
                        Modifier.padding(start = 8.dp)
                    )
                }
                nativeAd.body?.let {
                    NativeAdBodyView(Modifier.padding(top = 4.dp)) {
                        Text(
                            it,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The 16dp bottom padding closes the card. Without a call-to-action, the card ends
                // after the body.
                nativeAd.callToAction?.let {
                    NativeAdCallToActionView(Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp)) {
                        NativeAdButton(it, Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}

/**
 * Because large has a default here, a non-null ad passed without large resolves to this overload.
 * It then forwards the ad to the non-null one.
 */
@Composable
fun FontNativeAdComposable(
    nativeAd: NativeAdWrapper?,
    modifier: Modifier = Modifier,
    large: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // The smart cast makes the next call pick the non-null overload, so this function does not
    // call itself again.
    if (nativeAd != null) {
        FontNativeAdComposable(nativeAd, modifier, large)
    } else {
        // The fallback keeps the caller's modifier. With the default empty content, only the
        // modifier's size and background show.
        Box(modifier, Alignment.TopStart) {
            content()
        }
    }
}

@Composable
fun NativeAdButton(text: String, modifier: Modifier = Modifier) {
    // Clipping comes before background, so the fill is pill-shaped. Padding comes after
    // background, so the spacing sits inside the colored area.
    Box(
        modifier
            .clip(CircleShape)
            .background(ButtonDefaults.buttonColors().containerColor)
            .padding(ButtonDefaults.ContentPadding),
        Alignment.Center
    ) {
        // The text uses the default button content color, which pairs with the container color
        // used above.
        Text(
            text,
            color = ButtonDefaults.buttonColors().contentColor
        )
    }
}
