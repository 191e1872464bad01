/*
 * Runs blocks after a delay on the default dispatcher. Every launch is parented to a single
 * SupervisorJob, so cancelJobs stops all pending blocks at once.
 */
package ads.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimedJobScheduler {
    val scope = CoroutineScope(
        context = Dispatchers.Default,
    )
    val job = SupervisorJob()

    fun cancelJobs() {
        job.cancelChildren()
    }

    /**
     * Passing job as the context makes it the parent, so a failing block does not cancel other
     * scheduled blocks.
     */
    fun scheduleDelayed(
        delayMillis: Long,
        block: () -> Unit,
    ): Job = scope.launch(
        context = job,
    ) {
        delay(
            timeMillis = delayMillis,
        )
        block.invoke()
    }
}
