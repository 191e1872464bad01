/*
 * Provides a shared SimpleGlyphFont named Gothic, labelled Gothic Bold, with the 2x2 layout.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.SimpleGlyphFont;

public final class GothicStyle extends SimpleGlyphFont {
    public static final GothicStyle INSTANCE = new GothicStyle();

    public GothicStyle() {
        // Every character in the three strings lies outside the BMP and is written as a surrogate
        // pair. The strings therefore hold 26, 26 and 10 code points but are 52, 52 and 20 chars
        // long, and each runs consecutively by code point.
        super(
                "Gothic",
                "\uD835\uDD6C\uD835\uDD6D\uD835\uDD6E\uD835\uDD6F\uD835\uDD70\uD835\uDD71\uD835\uDD72\uD835\uDD73\uD835\uDD74\uD835\uDD75\uD835\uDD76\uD835\uDD77\uD835\uDD78\uD835\uDD79\uD835\uDD7A\uD835\uDD7B\uD835\uDD7C\uD835\uDD7D\uD835\uDD7E\uD835\uDD7F\uD835\uDD80\uD835\uDD81\uD835\uDD82\uD835\uDD83\uD835\uDD84\uD835\uDD85",
                "\uD835\uDD86\uD835\uDD87\uD835\uDD88\uD835\uDD89\uD835\uDD8A\uD835\uDD8B\uD835\uDD8C\uD835\uDD8D\uD835\uDD8E\uD835\uDD8F\uD835\uDD90\uD835\uDD91\uD835\uDD92\uD835\uDD93\uD835\uDD94\uD835\uDD95\uD835\uDD96\uD835\uDD97\uD835\uDD98\uD835\uDD99\uD835\uDD9A\uD835\uDD9B\uD835\uDD9C\uD835\uDD9D\uD835\uDD9E\uD835\uDD9F",
                "\uD835\uDFCE\uD835\uDFCF\uD835\uDFD0\uD835\uDFD1\uD835\uDFD2\uD835\uDFD3\uD835\uDFD4\uD835\uDFD5\uD835\uDFD6\uD835\uDFD7",
                false,
                4,
                GlyphFont.GlyphLayout.Layout2x2.INSTANCE,
                "Gothic Bold",
                true
        );
    }
}
