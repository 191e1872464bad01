/*
 * Draws one testimonial as a rounded card on the theme's surface color. A header row shows the
 * person's image as a 24dp circle beside their name followed by five stars in bold. Below it come
 * a Gap of height 8dp and then the testimonial text in normal weight. Every value comes from the
 * Testimonial passed in, and nothing is kept between calls.
 */
package app.testimonial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.review.Testimonial
import spacing.Gap
import org.jetbrains.compose.resources.painterResource

object TestimonialView {

    @Composable
    fun renderTestimonial(testimonial: Testimonial) {
        val name = testimonial.name
        val text = testimonial.text

        // Modifier order matters: the outer 8dp padding lies outside the clipped background and
        // spaces cards apart, while the inner 16dp padding lies inside the surface color around
        // the content.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp)
                .fillMaxWidth(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(testimonial.image),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                )
                // The five stars are fixed text and are not taken from the testimonial.
                Text(
                    text = "$name ⭐⭐⭐⭐⭐",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Gap(height = 8.dp)
            Text(
                text,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
