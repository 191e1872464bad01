/*
 * Defines a SYMBOLS Emoticon made of one surrogate pair, published through the static INSTANCE
 * constant.
 */
package app.decor;

import art.Emoticon;

public final class Hieroglyph13177Symbol extends Emoticon {

    public static final Hieroglyph13177Symbol INSTANCE = new Hieroglyph13177Symbol();

    public Hieroglyph13177Symbol() {
        super("\ud80c\udd77", Emoticon.Category.SYMBOLS, false);
    }
}
