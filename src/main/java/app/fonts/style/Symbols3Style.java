/*
 * Provides a shared MappedFont named Symbols3 whose table holds one string for each of its 26
 * entries.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.MappedFont;

public final class Symbols3Style extends MappedFont {
    public static final Symbols3Style INSTANCE = new Symbols3Style();

    public Symbols3Style() {
        // Each entry is a single char. The entries at index 12 and 21 are the plain ASCII letters
        // M and V, and the rest are escaped BMP characters. The arguments after the table match
        // Symbols2, except that the first boolean is false.
        super(
                "Symbols3",
                new String[]{
                        "\u039B",
                        "\u00DF",
                        "\u0187",
                        "\u018A",
                        "\u039E",
                        "\u0191",
                        "\u0193",
                        "\u0126",
                        "\u012A",
                        "\u0134",
                        "\u04A0",
                        "\u013F",
                        "M",
                        "\u041F",
                        "\u04E8",
                        "\u01A4",
                        "\u01A2",
                        "\u042F",
                        "\u01A7",
                        "\u01AC",
                        "\u0426",
                        "V",
                        "\u0429",
                        "\u0416",
                        "\u04B0",
                        "\u0224"
                },
                null,
                null,
                false,
                4,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Symbols3",
                true,
                false
        );
    }
}
