package app.fonts.style;

import app.glyph.MappedFont;

public final class UnderlineStyle extends MappedFont {
    public static final UnderlineStyle INSTANCE = new UnderlineStyle();

    public UnderlineStyle() {
        super(
                "Underline",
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
                false,
                2,
                null,
                null,
                false,
                false,
                984,
                null
        );
    }
}
