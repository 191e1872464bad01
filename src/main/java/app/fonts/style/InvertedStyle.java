package app.fonts.style;

import app.glyph.SimpleGlyphFont;

public final class InvertedStyle extends SimpleGlyphFont {
    public static final InvertedStyle INSTANCE = new InvertedStyle();

    public InvertedStyle() {
        super(
                "Inverted",
                "",
                null,
                null,
                false,
                2,
                null,
                null,
                false,
                476,
                null
        );
    }
}
