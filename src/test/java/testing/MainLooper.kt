package testing

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.CoroutineContext

/** Runs [block] on [context] while the test drives the main looper, and returns its result. */
fun <T> onMain(context: CoroutineContext = Dispatchers.Main, block: suspend () -> T): T {
    val result = CoroutineScope(context).async { withTimeout(10_000) { block() } }
    // Robolectric's paused main looper runs nothing unless it is idled. The loop steps it 10 ms at
    // a time until the block ends. After 10 s, withTimeout fails the block and await rethrows that
    // failure.
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
    return runBlocking { result.await() }
}
