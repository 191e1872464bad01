/*
 * Lets a cancellable continuation stand wherever a Waiter is expected, passing the
 * segment-and-index cancellation hook to it unchanged.
 */
package app.channel;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;

import kotlinx.coroutines.internal.Segment;

public final class SendAdapter implements Waiter {
    public final CancellableContinuationImpl channel;

    public SendAdapter(CancellableContinuationImpl channel) {
        this.channel = channel;
    }

    @Override
    public void invokeOnCancellation(Segment segment, int index) {
        this.channel.invokeOnCancellation(segment, index);
    }
}
