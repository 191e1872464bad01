/*
 * Provides a shared MappedFont named Symbols2 whose table holds one string for each of its 26
 * entries.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.MappedFont;

public final class Symbols2Style extends MappedFont {
    public static final Symbols2Style INSTANCE = new Symbols2Style();

    public Symbols2Style() {
        // Each entry is a single escaped BMP char, none of them plain ASCII. Great and Underline
        // use longer entries: a surrogate pair or two chars. The next two arguments are null, and
        // the trailing booleans are true then false, the reverse of Great.
        super(
                "Symbols2",
                new String[]{
                        "\u00E5",
                        "\u00DF",
                        "\u00A2",
                        "\u00D0",
                        "\u20AC",
                        "\u0192",
                        "\u01E4",
                        "\u0126",
                        "\u00EF",
                        "\u0134",
                        "\u049C",
                        "\u00A3",
                        "\u0271",
                        "\u00F1",
                        "\u00F0",
                        "\u00FE",
                        "\u01EC",
                        "\u044F",
                        "\u00A7",
                        "\u2020",
                        "\u00B5",
                        "\u221A",
                        "\u03C9",
                        "\u00D7",
                        "\u00A5",
                        "\u01B6"
                },
                null,
                null,
                true,
                4,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Symbols2",
                true,
                false
        );
    }
}
