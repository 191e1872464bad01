/*
 * Cancels a channel's receiving side once it has been consumed, turning the consumer's failure
 * into a CancellationException.
 */
package app.channel;

import kotlinx.coroutines.ExceptionsKt;

import java.util.concurrent.CancellationException;

public abstract class ChannelUtils {
    public static final void closeConsumed(ChannelEndpoint receiver, Throwable cause) {
        CancellationException exception = null;
        // A null cause cancels with null, and a CancellationException passes through unchanged.
        // Any other throwable is wrapped, so it stays reachable as the cause.
        if (cause != null) {
            CancellationException it;
            if (cause instanceof CancellationException) {
                it = (CancellationException) cause;
            } else {
                it = null;
            }
            if (it == null) {
                it = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
            }
            exception = it;
        }
        receiver.cancel(exception);
    }
}
