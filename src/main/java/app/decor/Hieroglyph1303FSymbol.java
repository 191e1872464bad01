/*
 * Defines a SYMBOLS Emoticon whose text is a single surrogate pair escape, shared as INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class Hieroglyph1303FSymbol extends Emoticon {

    public static final Hieroglyph1303FSymbol INSTANCE = new Hieroglyph1303FSymbol();

    public Hieroglyph1303FSymbol() {
        super("\ud80c\udc3f", Emoticon.Category.SYMBOLS, false);
    }
}
