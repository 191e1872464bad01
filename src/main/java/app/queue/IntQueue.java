/*
 * Extends Queue with mapIndex, which maps one int to another int.
 */
package app.queue;

public interface IntQueue extends Queue {
    public int mapIndex(int i);
}
