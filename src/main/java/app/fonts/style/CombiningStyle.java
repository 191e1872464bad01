/*
 * Provides a shared AppendedFont named Combining, built from one char code and the value 2.
 */
package app.fonts.style;

import app.glyph.AppendedFont;

public final class CombiningStyle extends AppendedFont {
    public static final CombiningStyle INSTANCE = new CombiningStyle();
    public CombiningStyle() {
        super("Combining", (char) 0xf72, 2);
    }
}
