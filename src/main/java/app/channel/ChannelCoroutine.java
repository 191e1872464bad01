/*
 * Ties a coroutine's lifecycle to a wrapped channel. Cancelling the coroutine closes the channel
 * with the cancellation cause. Finishing normally closes it with no cause. All other channel calls
 * pass through DelegatingChannel.
 */
package app.channel;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ChannelCoroutine extends DelegatingChannel implements ChannelSubscription {
    public ChannelCoroutine(CoroutineContext parentContext, Channel channel) {
        // Both flags go to AbstractCoroutine: the parent job is set up and the coroutine starts
        // active.
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // close returns false when the channel was already closed. Only then, and only when the
        // cause was not handled, is the cause sent to the context's exception handler.
        if (!getDelegate().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public void onCompleted(Object nullValue) {
        onTerminal((Unit) nullValue);
    }

    public void onTerminal(Unit value) {
        // Mask 1 makes DefaultImpls.close reset the cause to null, so this is
        // delegate.close(null).
        SendChannel.DefaultImpls.close(getDelegate(), null, 1, null);
    }
}
