/*
 * Provides a shared SimpleGlyphFont named Inverted from a single 26-character string in which
 * every character is in the BMP.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.SimpleGlyphFont;

public final class InvertedStyle extends SimpleGlyphFont {
    public static final InvertedStyle INSTANCE = new InvertedStyle();

    public InvertedStyle() {
        // Nine of the 26 entries are plain ASCII letters; for example, the 13th is W and the 23rd
        // is M.
        super(
                "Inverted",
                "\u2200\u15FA\u0186\u15E1\u018E\u2132\u2141HI\u017F\u029E\u02E5WNO\u0500\u038C\u1D1AS\u22A5\u2229\u039BMX\u2144Z",
                null,
                null,
                true,
                2,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Inverted",
                false
        );
    }
}
