/*
 * Defines a SYMBOLS Emoticon holding one surrogate pair, so its text spans two chars but one code
 * point.
 */
package app.decor;

import art.Emoticon;

public final class Hieroglyph13021Symbol extends Emoticon {

    public static final Hieroglyph13021Symbol INSTANCE = new Hieroglyph13021Symbol();

    public Hieroglyph13021Symbol() {
        super("\ud80c\udc21", Emoticon.Category.SYMBOLS, false);
    }
}
