/*
 * Supplies a Source from provide, which takes no arguments.
 */
package app.queue;

import reactive.Source;

public interface Provider {
    public Source provide();
}
