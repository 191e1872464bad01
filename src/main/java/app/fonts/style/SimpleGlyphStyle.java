package app.fonts.style;

import app.glyph.SimpleGlyphFont;

public final class SimpleGlyphStyle extends SimpleGlyphFont {
    public static final SimpleGlyphStyle INSTANCE = new SimpleGlyphStyle();

    public SimpleGlyphStyle() {
        super(
                "",
                "",
                "",
                null,
                false,
                3,
                null,
                null,
                false,
                472,
                null
        );
    }
}
