package app.channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.selects.SelectClause1
import java.util.concurrent.CancellationException

/** A [Channel] over a kotlinx.coroutines channel of [capacity] that suspends senders when full. */
open class BufferedChannel @JvmOverloads constructor(
    capacity: Int,
    onUndelivered: Function1<*, *>?,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
) : Channel {
    @Suppress("UNCHECKED_CAST")
    private val channel = kotlinx.coroutines.channels.Channel(capacity, overflow, onUndelivered as ((Any?) -> Unit)?)
    /**
     * One iterator serves awaitHasNext and every iterator() result. The value fetched by hasNext
     * is the one the next next() call returns, whoever calls it.
     */
    private val values = channel.iterator()

    override fun close(th: Throwable?) = channel.close(th)

    override fun isClosedForSend() = channel.isClosedForSend

    @Suppress("UNCHECKED_CAST")
    override fun invokeOnClose(handler: Function1<*, *>) = channel.invokeOnClose(handler as (Throwable?) -> Unit)

    /**
     * Suspends while the buffer is full under SUSPEND overflow.
     */
    override suspend fun send(obj: Any?): Any? = channel.send(obj)

    /**
     * Never suspends. The ChannelResult tells whether the value was taken.
     */
    override fun trySendResult(obj: Any?): Any = channel.trySend(obj)

    override fun cancel(cancellationException: CancellationException?) = channel.cancel(cancellationException)

    /**
     * Suspends until a value arrives or the channel closes. Call it before next().
     */
    override suspend fun awaitHasNext(): Any? = values.hasNext()

    override suspend fun awaitReceive(): Any? = channel.receive()

    /** Why the channel closed, or null while it is open or closed normally. */
    override fun getFailure(): Any? = channel.tryReceive().exceptionOrNull()

    /**
     * Select clause for receiving one value.
     */
    override fun getSelectClause(): SelectClause1<*> = channel.onReceive

    override fun iterator(): ChannelIterator = object : ChannelIterator {
        override fun next(): Any? = values.next()

        override suspend fun receive(): Any? = awaitReceive()
    }
}

/** A [Channel] of [capacity] that drops values by [overflow] when full. */
class BoundedChannel(capacity: Int, overflow: BufferOverflow, onUndelivered: Function1<*, *>?) :
    BufferedChannel(capacity, onUndelivered, overflow)
