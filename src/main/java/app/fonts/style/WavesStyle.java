/*
 * Provides a shared AppendedFont named Waves, built from a one-char string and false.
 */
package app.fonts.style;

import app.glyph.AppendedFont;

public final class WavesStyle extends AppendedFont {
    public static final WavesStyle INSTANCE = new WavesStyle();

    public WavesStyle() {
        super("Waves", "\u0360", 1, false);
    }
}
