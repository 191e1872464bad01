package ads.flow

import gl.e1_2
import gl.e2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimedJobScheduler {
    val scope = CoroutineScope(
        context = e1_2.a(),
    )
    val job = e2_2.b()

    /**
     * Cancelling job stops every block launched through scheduleDelayed that has not yet run.
     */
    fun cancelJobs() {
        job.cancel()
    }

    fun scheduleDelayed(
        delayMillis: Long,
        block: () -> Unit,
    ): Job = scope.launch(
        context = job,
    ) {
        delay(
            timeMillis = delayMillis,
        )
        // Runs only if the delay finished without cancellation.
        block.invoke()
    }
}
