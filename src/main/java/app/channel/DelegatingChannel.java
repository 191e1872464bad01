/*
 * Makes one object act as both a coroutine job and a channel. Each channel operation is forwarded
 * unchanged to the wrapped delegate, while cancellation goes through AbstractCoroutine's job
 * machinery. A cancel call becomes a CancellationException, which is applied first to the delegate
 * and then to the coroutine itself. That way users of the channel and observers of the job see the
 * same cause.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;

import kotlinx.coroutines.selects.SelectClause1;

import java.util.concurrent.CancellationException;

public abstract class DelegatingChannel extends AbstractCoroutine implements Channel {
    /**
     * Set once in the constructor; every forwarded call and every cancellation targets this
     * channel.
     */
    public final Channel delegate;

    public DelegatingChannel(CoroutineContext parentContext, Channel channel, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.delegate = channel;
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // The message is null, so a cause that is already a CancellationException is kept and any
        // other cause is wrapped.
        CancellationException exception = toCancellationException(cause, null);
        // The delegate is cancelled first, so the channel is already cancelled when the job starts
        // its own cancellation.
        this.delegate.cancel(exception);
        cancelCoroutine(exception);
    }

    public final Channel getDelegate() {
        return this.delegate;
    }

    @Override
    public Object send(Object obj, Continuation continuation) {
        return this.delegate.send(obj, continuation);
    }

    @Override
    public void invokeOnClose(Function1 handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public Object awaitReceive(Continuation continuation) {
        return this.delegate.awaitReceive(continuation);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Once the job reports cancelled, later cancel calls do nothing.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException that names this job, so
        // cancelInternal never receives null.
        cancelInternal(cause == null ? new JobCancellationException(cancellationExceptionMessage(), null, this) : cause);
    }

    @Override
    public Object trySendResult(Object obj) {
        return this.delegate.trySendResult(obj);
    }

    @Override
    public SelectClause1 getSelectClause() {
        return this.delegate.getSelectClause();
    }

    @Override
    public Object getFailure() {
        return this.delegate.getFailure();
    }

    @Override
    public boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public Object awaitHasNext(Continuation continuation) {
        return this.delegate.awaitHasNext(continuation);
    }

    @Override
    public ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }
}
