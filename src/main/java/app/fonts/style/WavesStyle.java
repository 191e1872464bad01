package app.fonts.style;

import app.glyph.AppendedFont;

public final class WavesStyle extends AppendedFont {
    public static final WavesStyle INSTANCE = new WavesStyle();

    public WavesStyle() {
        super("Waves", "", 0, false, 12, null);
    }
}
