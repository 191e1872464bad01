/*
 * Hosts a Google Mobile Ads NativeAdView inside Compose and lets nested composables register
 * themselves as its asset views. NativeAd remembers one NativeAdView, puts a ComposeView holding
 * the caller's content inside it, and publishes the ad view through LocalNativeAdView. The slot
 * composables (body, call to action, headline, icon, media) read that local and register their own
 * Android view with the ad view. A posted call then binds the wrapped ad to it. Slot composables
 * must be called inside NativeAd's content, or they throw.
 */
package nativead.compose

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import ads.NativeAdWrapper

/**
 * Defaults to null, so reading it outside NativeAd yields null and the slot composables fail with
 * an error.
 */
val LocalNativeAdView = staticCompositionLocalOf<NativeAdView?> { null }

@Composable
fun NativeAd(
    nativeAd: NativeAdWrapper,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the same ad view, with the asset views registered on it, survives
    // recomposition.
    val nativeAdView = remember {
        NativeAdView(context).apply {
            id = View.generateViewId()
        }
    }
    // True once setNativeAd has succeeded for the current key, and reset when the effect is
    // disposed.
    val visibility = remember { mutableStateOf(false) }
    AndroidView(
        factory = {
            nativeAdView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            ComposeView(nativeAdView.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    CompositionLocalProvider(
                        LocalNativeAdView provides nativeAdView
                    ) {
                        content()
                    }
                }
                // The ComposeView is added as a child of the ad view, so every slot view composed
                // inside it is a descendant of the NativeAdView.
                nativeAdView.addView(this)
            }
            nativeAdView
        },
        modifier = modifier
    )
    // Keyed on nativeAd, so a new wrapper disposes the old effect first, which clears the flag,
    // and then binds the new ad.
    DisposableEffect(nativeAd) {
        if (!visibility.value) {
            // Posting moves the binding to a later main-thread message rather than running it
            // inside the effect. This gives the nested content a chance to compose and register
            // its asset views first.
            nativeAdView.post {
                try {
                    nativeAdView.setNativeAd(nativeAd.googleNativeAd)
                    visibility.value = true
                } catch (e: Exception) {
                    // On failure the flag stays false, so the next run of this effect tries the
                    // binding again.
                    e.printStackTrace()
                }
            }
        }
        object : DisposableEffectResult {
            override fun dispose() {
                // Clearing the flag lets the effect bind again when it restarts.
                visibility.value = false
            }
        }
    }
}

@Composable
fun NativeAdAttribution(
    text: String = "Ad",
    modifier: Modifier = Modifier,
) {
    // Padding comes after background, so the yellow fill with its rounded corners also covers the
    // padded area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(Color(0xFFFDD835))
            .padding(4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        BasicText(
            text = text,
            style = TextStyle(color = Color.White)
        )
    }
}

@Composable
fun NativeAdBodyView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Throws IllegalStateException when called outside NativeAd's content.
    val nativeView = LocalNativeAdView.current ?: error("NativeAdView null")
    val context = LocalContext.current
    // Remembered so that recomposition keeps the same view registered as the body asset.
    val bodyView = remember {
        ComposeView(context).apply {
            id = View.generateViewId()
        }
    }
    // Registration and setContent happen only when the factory runs, not on later recompositions.
    AndroidView(
        factory = {
            nativeView.setBodyView(bodyView)
            bodyView.setContent(content)
            bodyView
        },
        modifier = modifier,
    )
}

@Composable
fun NativeAdCallToActionView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Same pattern as the body slot, but this view is registered as the call-to-action asset.
    val nativeView = LocalNativeAdView.current ?: error("NativeAdView null")
    val context = LocalContext.current
    val callToActionView = remember {
        ComposeView(context).apply {
            id = View.generateViewId()
        }
    }
    AndroidView(
        factory = {
            nativeView.setCallToActionView(callToActionView)
            callToActionView.setContent(content)
            callToActionView
        },
        modifier = modifier,
    )
}

@Composable
fun NativeAdHeadlineView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Same pattern as the body slot, but this view is registered as the headline asset.
    val nativeView = LocalNativeAdView.current ?: error("NativeAdView null")
    val context = LocalContext.current
    val headlineView = remember {
        ComposeView(context).apply {
            id = View.generateViewId()
        }
    }
    AndroidView(
        factory = {
            nativeView.setHeadlineView(headlineView)
            headlineView.setContent(content)
            headlineView
        },
        modifier = modifier,
    )
}

@Composable
fun NativeAdIconView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Same pattern as the body slot, but this view is registered as the icon asset.
    val nativeView = LocalNativeAdView.current ?: error("NativeAdView null")
    val context = LocalContext.current
    val iconView = remember {
        ComposeView(context).apply {
            id = View.generateViewId()
        }
    }
    AndroidView(
        factory = {
            nativeView.setIconView(iconView)
            iconView.setContent(content)
            iconView
        },
        modifier = modifier
    )
}

@Composable
fun NativeAdMediaView(
    modifier: Modifier = Modifier,
    type: ImageView.ScaleType? = null
) {
    val nativeAdView = LocalNativeAdView.current ?: error("NativeAdView null")
    val context = LocalContext.current
    // Unlike the other slots, registration runs in update, so it is repeated on every update pass.
    // When type is null, the scale type is left at the MediaView default.
    AndroidView(
        factory = { MediaView(context) },
        modifier = modifier,
        update = { view ->
            nativeAdView.setMediaView(view)
            if (type != null) {
                view.setImageScaleType(type)
            }
        }
    )
}
