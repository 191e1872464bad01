/*
 * A Pattern that can also test whether a given object matches it.
 */
package app.queue;

import reactive.Pattern;

public interface Matcher extends Pattern {
    public boolean matches(Object obj);
}
