/*
 * Supplies a Flow from produce, which takes no arguments.
 */
package app.queue;

import reactive.Flow;

public interface Producer {
    public Flow produce();
}
