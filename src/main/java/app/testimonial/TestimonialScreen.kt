/*
 * Shows a testimonial screen whose continue button unlocks only after an in-app review has been
 * requested and a minimum wait has passed. TestimonialScreen owns the review request and a ready
 * flag. It hands both, as plain values and a callback, to TestimonialScreenContent, which only
 * draws them. On entry the screen requests the review. Tapping continue shows the review and then
 * calls onNext.
 */
package app.testimonial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.review.IntroStrings
import app.review.Testimonial
import app.review.TestimonialsSection
import app.review.continueButton
import app.review.rememberReviewRequest
import app.review.subtitle
import app.review.title
import spacing.Gap
import app.ui.palette.PaletteSurface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.TimeSource
import org.jetbrains.compose.resources.stringResource

/**
 * Runs the review request once per entry into the composition, because the effect is keyed on
 * Unit, so recompositions do not repeat it.
 */
@Composable
fun TestimonialScreen(
    testimonialsSection: TestimonialsSection,
    onNext: () -> Unit,
) {
    val reviewRequest = rememberReviewRequest()
    // Drives the button's enabled state; it starts false, so the button begins disabled.
    var ready by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // The minimum time counts the review request itself. If requestReview returns after 400
        // ms, the delay is 1500 - 400 = 1100 ms. If it returns after 2000 ms, -500 is coerced to
        // 0, so the button enables at once.
        val start = TimeSource.Monotonic.markNow()
        reviewRequest.requestReview()
        val elapsed = start.elapsedNow().inWholeMilliseconds
        // Keep the button disabled for at least 1.5 seconds in total
        delay((1500L - elapsed).coerceAtLeast(0))
        ready = true
    }

    val scope = rememberCoroutineScope()
    PaletteSurface(false) {
        TestimonialScreenContent(
            title = testimonialsSection.title,
            testimonials = testimonialsSection.testimonials,
            enabled = ready,
            next = {
                scope.launch {
                    // Disabling first stops further taps while showReview runs, so it is not
                    // launched more than once. onNext runs only after showReview returns.
                    ready = false
                    reviewRequest.showReview()
                    onNext()
                }
            },
        )
    }
}

@Composable
fun TestimonialScreenContent(
    title: String,
    testimonials: List<Testimonial>,
    enabled: Boolean,
    next: () -> Unit,
) {
    // The outer column holds the scrolling content above the button. Its navigation-bar padding
    // applies to both.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .navigationBarsPadding()
                .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Because weight(1f) gives this column all the height left after the button, long content
        // scrolls inside it and the button stays below it.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .statusBarsPadding()
                    .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(IntroStrings.title),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onBackground,
            )

            Gap(height = 8.dp)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "⭐⭐⭐⭐⭐",
                fontSize = 32.sp,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Gap(height = 8.dp)

            // The title parameter is used only here, filled into the subtitle string. The heading
            // above comes from a fixed string resource instead.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(IntroStrings.subtitle, title),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Gap(height = 16.dp)

            // Draws one entry per testimonial in list order; an empty list leaves only the
            // surrounding gaps.
            for (testimonial in testimonials) {
                TestimonialView.renderTestimonial(testimonial = testimonial)
            }

            Gap(height = 32.dp)
        }

        // Sits outside the scrolling column, so it is always visible whatever the number of
        // testimonials.
        Button(
            onClick = next,
            enabled = enabled,
        ) {
            Text(stringResource(IntroStrings.continueButton))
        }
    }
}
