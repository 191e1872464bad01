/*
 * Provides a shared AppendedFont named Underlined, built from one char code and the value 1.
 */
package app.fonts.style;

import app.glyph.AppendedFont;

public final class UnderlinedStyle extends AppendedFont {
    public static final UnderlinedStyle INSTANCE = new UnderlinedStyle();

    public UnderlinedStyle() {
        super("Underlined", (char) 0x333, 1);
    }
}
