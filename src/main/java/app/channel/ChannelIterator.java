/*
 * Walks a channel's elements, using either next or a receive that takes a continuation.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface ChannelIterator {
    public Object next();
    public Object receive(Continuation continuation);
}
