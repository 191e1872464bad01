/*
 * Joins a coroutine scope and a channel's sending side into one type.
 */
package app.channel;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelSubscription extends CoroutineScope, SendChannel {
}
