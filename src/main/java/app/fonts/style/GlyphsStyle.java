package app.fonts.style;

import app.glyph.SimpleGlyphFont;

public final class GlyphsStyle extends SimpleGlyphFont {
    public static final GlyphsStyle INSTANCE = new GlyphsStyle();

    public GlyphsStyle() {
        super(
                "Glyphs",
                "",
                null,
                null,
                false,
                2,
                null,
                "Glypsh1",
                false,
                92,
                null
        );
    }
}
