/*
 * Defines a SYMBOLS Emoticon from one surrogate pair; code-point iteration sees one character,
 * length() two.
 */
package app.decor;

import art.Emoticon;

public final class Hieroglyph130E0Symbol extends Emoticon {

    public static final Hieroglyph130E0Symbol INSTANCE = new Hieroglyph130E0Symbol();

    public Hieroglyph130E0Symbol() {
        super("\ud80c\udce0", Emoticon.Category.SYMBOLS, false);
    }
}
