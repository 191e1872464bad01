/*
 * Provides a shared AppendedFont named Infinity, built from one char code and the value 2.
 */
package app.fonts.style;

import app.glyph.AppendedFont;

public final class InfinityStyle extends AppendedFont {
    public static final InfinityStyle INSTANCE = new InfinityStyle();

    public InfinityStyle() {
        super("Infinity", (char) 0x35a, 2);
    }
}
