/*
 * A minimal contract for a queue of Objects: offer, poll, clear and an emptiness check.
 */
package app.queue;

public interface Queue {
    public void clear();
    public boolean isEmpty();
    public boolean offer(Object o);
    public Object poll();
}
