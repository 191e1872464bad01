package app.fonts.style;

import app.glyph.MappedFont;

public final class GreatStyle extends MappedFont {
    public static final GreatStyle INSTANCE = new GreatStyle();

    public GreatStyle() {
        super(
                "Great",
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
                3,
                null,
                null,
                false,
                false,
                972,
                null
        );
    }
}
