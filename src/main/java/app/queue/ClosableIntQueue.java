/*
 * Combines IntQueue and Closable into one type with no members of its own.
 */
package app.queue;

import streams.Closable;

public interface ClosableIntQueue extends IntQueue, Closable {
}
