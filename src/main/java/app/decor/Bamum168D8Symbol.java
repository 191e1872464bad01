/*
 * Defines a SYMBOLS Emoticon from a single surrogate pair; length() reports two code units.
 */
package app.decor;

import art.Emoticon;

public final class Bamum168D8Symbol extends Emoticon {

    public static final Bamum168D8Symbol INSTANCE = new Bamum168D8Symbol();

    public Bamum168D8Symbol() {
        super("\ud81a\udcd8", Emoticon.Category.SYMBOLS, false);
    }
}
