/*
 * Provides a shared SimpleGlyphFont named Glyphs. Its one 26-character string is a consecutive run
 * of BMP characters, both following string arguments are null, and the label is Glypsh1.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.SimpleGlyphFont;

public final class GlyphsStyle extends SimpleGlyphFont {
    public static final GlyphsStyle INSTANCE = new GlyphsStyle();

    public GlyphsStyle() {
        super(
                "Glyphs",
                "\u24B6\u24B7\u24B8\u24B9\u24BA\u24BB\u24BC\u24BD\u24BE\u24BF\u24C0\u24C1\u24C2\u24C3\u24C4\u24C5\u24C6\u24C7\u24C8\u24C9\u24CA\u24CB\u24CC\u24CD\u24CE\u24CF",
                null,
                null,
                true,
                2,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Glypsh1",
                false
        );
    }
}
