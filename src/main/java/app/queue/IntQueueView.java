/*
 * Combines IntQueue and Sized into one type with no members of its own.
 */
package app.queue;

import disposables.Sized;

public interface IntQueueView extends IntQueue, Sized {
}
