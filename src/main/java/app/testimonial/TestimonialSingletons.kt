/*
 * Holds one shared composable for a button's label row: the continue text from IntroStrings,
 * centered across the full width in the theme's onPrimary color.
 */
package app.testimonial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.review.IntroStrings
import app.review.continueButton
import org.jetbrains.compose.resources.stringResource

object TestimonialSingletons {
    /**
     * Being a property of an object, this is one lambda instance shared by every caller.
     */
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(IntroStrings.continueButton),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
