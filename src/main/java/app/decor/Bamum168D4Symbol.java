/*
 * Defines a SYMBOLS Emoticon whose text is one surrogate pair, so its String length is two.
 */
package app.decor;

import art.Emoticon;

public final class Bamum168D4Symbol extends Emoticon {

    public static final Bamum168D4Symbol INSTANCE = new Bamum168D4Symbol();

    public Bamum168D4Symbol() {
        super("\ud81a\udcd4", Emoticon.Category.SYMBOLS, false);
    }
}
