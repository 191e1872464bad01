/*
 * Provides a shared AppendedFont named Tilde, built from one char code and the value 1.
 */
package app.fonts.style;

import app.glyph.AppendedFont;

public final class TildeStyle extends AppendedFont {
    public static final TildeStyle INSTANCE = new TildeStyle();

    public TildeStyle() {
        super("Tilde", (char) 0x330, 1);
    }
}
