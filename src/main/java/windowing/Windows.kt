package windowing

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Creates chunks with the maximum number of [size] elements or if there was a pause between elements greater than [duration]
 *
 * @param size the maximum number of elements in a chunk
 * @param duration pause between elements in a chunk
 * @return returns a flow of lists
 */
fun <T> Flow<T>.window(size: Int, duration: Long): Flow<List<T>> {
    // With size 3, five quick items give chunks of three and then two.
    if (size <= 0) throw IllegalArgumentException("Window size should be greater than 0")
    if (duration <= 0) throw IllegalArgumentException("Duration should be greater than 0")
    return flow<List<T>> {
        val buffer = ArrayList<T>(size)
        coroutineScope {
            // The upstream is collected in a separate coroutine so that the timed receive below
            // can wait without suspending the source collection.
            val chunks = produce {
                this@window.collect {
                    send(it)
                }
            }
            try {
                while(isActive) {
                    // A timeout returns null instead of throwing, so a pause longer than duration
                    // flushes a partial chunk without ending the loop. The element is wrapped, so a
                    // null element is not taken for a timeout.
                    val item = withTimeoutOrNull(duration) {
                        Result.success(chunks.receive())
                    }
                    if (item != null) {
                        buffer.add(item.getOrThrow())
                        if (buffer.size == size) {
                            // A copy is emitted because buffer is reused and cleared right after.
                            this@flow.emit(buffer.toList())
                            buffer.clear()
                        }
                    }
                    else {
                        if (buffer.isNotEmpty()) {
                            this@flow.emit(buffer.toList())
                            buffer.clear()
                        }
                    }
                }
            } catch (e: ClosedReceiveChannelException) {
                // When upstream completes, the channel closes and receive throws; the leftover
                // items, if any, form the last chunk.
                if (buffer.isNotEmpty()) this@flow.emit(buffer.toList())
            }
        }
    }

}
