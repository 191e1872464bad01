/*
 * Provides a shared MappedFont named Symbols whose table holds one string for each of its 26
 * entries.
 */
package app.fonts.style;

import app.glyph.GlyphFont;
import app.glyph.MappedFont;

public final class SymbolsStyle extends MappedFont {
    public static final SymbolsStyle INSTANCE = new SymbolsStyle();

    public SymbolsStyle() {
        // The entries at index 9, 16 and 21 are plain ASCII J, Q and V, and the other 23 are
        // single escaped BMP chars. Compared with Symbols2, the number argument is 5 instead of 4,
        // and both trailing booleans are false.
        super(
                "Symbols",
                new String[]{
                        "\u20B3",
                        "\u0E3F",
                        "\u20B5",
                        "\u0110",
                        "\u0246",
                        "\u20A3",
                        "\u20B2",
                        "\u2C67",
                        "\u0142",
                        "J",
                        "\u20AD",
                        "\u2C60",
                        "\u20A5",
                        "\u20A6",
                        "\u00D8",
                        "\u20B1",
                        "Q",
                        "\u2C64",
                        "\u20B4",
                        "\u20AE",
                        "\u0244",
                        "V",
                        "\u20A9",
                        "\u04FE",
                        "\u024E",
                        "\u2C6B"
                },
                null,
                null,
                true,
                5,
                GlyphFont.GlyphLayout.Layout1x1.INSTANCE,
                "Symbols",
                false,
                false
        );
    }
}
