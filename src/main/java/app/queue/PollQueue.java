/*
 * A Queue that redeclares poll here, keeping the same Object result.
 */
package app.queue;

public interface PollQueue extends Queue {
    @Override
    public Object poll();
}
