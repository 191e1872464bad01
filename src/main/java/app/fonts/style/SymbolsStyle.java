package app.fonts.style;

import app.glyph.MappedFont;

public final class SymbolsStyle extends MappedFont {
    public static final SymbolsStyle INSTANCE = new SymbolsStyle();

    public SymbolsStyle() {
        super(
                "Symbols",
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
                5,
                null,
                null,
                false,
                false,
                476,
                null
        );
    }
}
