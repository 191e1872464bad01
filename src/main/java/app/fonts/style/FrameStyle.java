/*
 * Provides a shared AppendedFont named Frame, built from a one-char string and false.
 */
package app.fonts.style;

import app.glyph.AppendedFont;

public final class FrameStyle extends AppendedFont {
    public static final FrameStyle INSTANCE = new FrameStyle();

    public FrameStyle() {
        super("Frame", "\u20DE", 1, false);
    }
}
