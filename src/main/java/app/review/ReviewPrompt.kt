package app.review

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Asks the store for an in-app review: requestReview prepares it, showReview shows it. */
internal interface ReviewPrompt {
    suspend fun requestReview()

    suspend fun showReview()
}

/** The review prompt of the hosting activity. */
@Composable
internal fun rememberReviewRequest(): ReviewPrompt {
    // Throws when composed without a hosting activity, for example in a preview.
    val activity = LocalActivity.current ?: error("The review request needs an activity")
    // Keyed on the activity, so a new activity instance gets its own requester.
    return remember(activity) { ReviewRequester(activity) }
}
