/*
 * Draws a fixed-height, always-shimmering loading skeleton for a native ad: a white card with a
 * 48dp square and two text bars on top and a rounded bar along the bottom. NativeAdPlaceholder
 * only arranges the shapes, and each shape is a PlaceholderElement that paints the gray shimmer.
 */
package app.ui.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import spacing.Gap

@Composable
fun NativeAdPlaceholder(
    modifier: Modifier = Modifier
) {
    // The 160dp height minus 16dp padding on each side leaves 128dp for content. The bottom gap
    // and bar are measured first (16dp + 30dp = 46dp), so the weighted top row gets the remaining
    // 82dp.
    Column(
        modifier = modifier
            .background(Color.White)
            .height(160.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top row with image and text placeholders
        Row(
            modifier = Modifier.weight(1f), // Takes flexible space
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Image placeholder
            PlaceholderElement(
                modifier = Modifier.size(48.dp) // Fixed size for image
            )
            Gap(width = 8.dp)
            // Text placeholders column
            Column(
                modifier = Modifier.weight(1f), // Takes remaining space
                verticalArrangement = Arrangement.Top, // Align content to top
                horizontalAlignment = Alignment.Start
            ) {
                // First text line
                PlaceholderElement(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
                // The two bars and this spacer split the row's 82dp by weight 1 : 0.3 : 1. That
                // gives each bar about 35.7dp and this gap about 10.7dp, so the weight, not the
                // 8dp height, sets the gap.
                Spacer(
                    modifier = Modifier
                        .weight(0.3f)
                        .height(8.dp)
                )
                // Second text line
                PlaceholderElement(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
            }
        }
        // This gap is counted in the fixed part of the 128dp budget, along with the 30dp bar
        // below.
        Gap(height = 16.dp)
        // Bottom line
        PlaceholderElement(
            modifier = Modifier
                .height(30.dp)
                .clip(CircleShape)
                .fillMaxWidth()
        )
    }
}

/**
 * The Box has no content, so its size comes only from the caller's modifier. Without a size,
 * weight or fill, the element would have no visible area.
 */
@Composable
fun PlaceholderElement(modifier: Modifier) {
    // Because visible is always true, the shimmer never stops. Showing the real ad means replacing
    // this composable rather than toggling it.
    Box(
        modifier = modifier
            .placeholder(
                visible = true,
                color = Color.LightGray,
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
            )
            .background(Color.LightGray)
    ) {}
}
