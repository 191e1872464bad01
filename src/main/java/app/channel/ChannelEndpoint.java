/*
 * Declares the receiving side of a channel: cancelling it, waiting for the next element, reading
 * the failure value, a select clause and an iterator.
 */
package app.channel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.selects.SelectClause1;

import java.util.concurrent.CancellationException;

public interface ChannelEndpoint {
    public void cancel(CancellationException cancellationException);
    public Object awaitHasNext(Continuation continuation);
    public Object awaitReceive(Continuation continuation);
    public Object getFailure();
    public SelectClause1 getSelectClause();
    public ChannelIterator iterator();
}
