package app.fonts.style;

import app.glyph.MappedFont;

public final class Symbols2Style extends MappedFont {
    public static final Symbols2Style INSTANCE = new Symbols2Style();

    public Symbols2Style() {
        super(
                "Symbols2",
                new String[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                },
                null,
                null,
                false,
                4,
                null,
                null,
                true,
                false,
                220,
                null
        );
    }
}
