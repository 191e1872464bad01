package ads.flow

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

/** Logs the failure of this job, if it fails. */
fun Job.track(): Job = apply {
    // Cancellation counts as a normal end here, so only real failures are logged.
    invokeOnCompletion { if (it != null && it !is CancellationException) Logger.e(it) { "Job failed" } }
}

/** Logs the failure of a job started by an app foreground/background event. */
fun Job.catchAllToAppFgBg(): Job = track()

/** Waits for this job and rethrows what made it fail. */
fun Job.joinAndThrow() {
    var failure: Throwable? = null
    invokeOnCompletion { failure = it }
    // runBlocking holds the calling thread until the job ends.
    runBlocking { join() }
    // A cancelled job returns quietly, and any other failure is rethrown.
    failure?.takeUnless { it is CancellationException }?.let { throw it }
}
