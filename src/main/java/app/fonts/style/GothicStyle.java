package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.SimpleGlyphFont;

public final class GothicStyle extends SimpleGlyphFont {
    public static final GothicStyle INSTANCE = new GothicStyle();

    public GothicStyle() {
        super(
                "Gothic",
                "",
                "",
                "",
                false,
                4,
                GlyphFont.GlyphLayout.Layout2x2.INSTANCE,
                "Gothic Bold",
                true
        );
    }
}
