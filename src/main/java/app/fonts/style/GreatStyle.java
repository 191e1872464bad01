/*
 * Provides a shared MappedFont named Great, with a 1x1 layout and one string per table entry.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.MappedFont;

public final class GreatStyle extends MappedFont {
    public static final GreatStyle INSTANCE = new GreatStyle();

    public GreatStyle() {
        // Each of the 26 entries is a single code point outside the BMP, stored as a two-char
        // surrogate pair, and the entries run consecutively. Because the constructor takes a
        // String array rather than one string, an entry can be longer than one char. Both
        // following arguments are null, and the trailing booleans are false then true.
        super(
                "Great",
                new String[]{
                        "\uD835\uDCD0",
                        "\uD835\uDCD1",
                        "\uD835\uDCD2",
                        "\uD835\uDCD3",
                        "\uD835\uDCD4",
                        "\uD835\uDCD5",
                        "\uD835\uDCD6",
                        "\uD835\uDCD7",
                        "\uD835\uDCD8",
                        "\uD835\uDCD9",
                        "\uD835\uDCDA",
                        "\uD835\uDCDB",
                        "\uD835\uDCDC",
                        "\uD835\uDCDD",
                        "\uD835\uDCDE",
                        "\uD835\uDCDF",
                        "\uD835\uDCE0",
                        "\uD835\uDCE1",
                        "\uD835\uDCE2",
                        "\uD835\uDCE3",
                        "\uD835\uDCE4",
                        "\uD835\uDCE5",
                        "\uD835\uDCE6",
                        "\uD835\uDCE7",
                        "\uD835\uDCE8",
                        "\uD835\uDCE9"
                },
                null,
                null,
                false,
                3,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Great",
                false,
                true
        );
    }
}
