/*
 * Provides a shared SimpleGlyphFont named Simple Glyph, built from two 26-character strings.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.SimpleGlyphFont;

public final class SimpleGlyphStyle extends SimpleGlyphFont {
    public static final SimpleGlyphStyle INSTANCE = new SimpleGlyphStyle();

    public SimpleGlyphStyle() {
        // The two strings are consecutive BMP runs, FF21 to FF3A and FF41 to FF5A, at one char per
        // entry. Unlike Gothic, the third string is null.
        super(
                "Simple Glyph",
                "\uFF21\uFF22\uFF23\uFF24\uFF25\uFF26\uFF27\uFF28\uFF29\uFF2A\uFF2B\uFF2C\uFF2D\uFF2E\uFF2F\uFF30\uFF31\uFF32\uFF33\uFF34\uFF35\uFF36\uFF37\uFF38\uFF39\uFF3A",
                "\uFF41\uFF42\uFF43\uFF44\uFF45\uFF46\uFF47\uFF48\uFF49\uFF4A\uFF4B\uFF4C\uFF4D\uFF4E\uFF4F\uFF50\uFF51\uFF52\uFF53\uFF54\uFF55\uFF56\uFF57\uFF58\uFF59\uFF5A",
                null,
                true,
                3,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Simple Glyph",
                false
        );
    }
}
