/*
 * Wraps the Play in-app review flow behind ReviewPrompt. requestReview prepares a ReviewInfo, and
 * showReview later launches the flow with it.
 */
package app.review

import ads.flow.track
import android.app.Activity
import co.touchlab.kermit.Logger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

internal class ReviewRequester(private val activity: Activity) : ReviewPrompt {
	private val scope = CoroutineScope(Dispatchers.Main)
	private val manager = ReviewManagerFactory.create(activity)
	private var reviewInfo: ReviewInfo? = null

	/**
	 * Does nothing until a ReviewInfo has arrived, and runCatching swallows any failure.
	 */
	override suspend fun showReview() {
		runCatching {
			Logger.d { "Showing review request $reviewInfo" }
			reviewInfo?.let {
				manager.launchReviewFlow(activity, it).await()
			}
		}
	}

	override suspend fun requestReview() {
		// Returns without waiting, handing the launched job to track(); reviewInfo is set later on
		// the main thread.
		scope.launch {
			runCatching {
				Logger.d { "Preparing review request" }
				reviewInfo = manager.requestReviewFlow().await()
			}
		}.track()
	}
}
