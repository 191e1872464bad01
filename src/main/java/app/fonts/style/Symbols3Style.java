package app.fonts.style;

import app.glyph.MappedFont;

public final class Symbols3Style extends MappedFont {
    public static final Symbols3Style INSTANCE = new Symbols3Style();

    public Symbols3Style() {
        super(
                "Symbols3",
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
                204,
                null
        );
    }
}
