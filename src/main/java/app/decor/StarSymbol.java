/*
 * Defines a SYMBOLS Emoticon of one literal character, shared through its INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class StarSymbol extends Emoticon {

    public static final StarSymbol INSTANCE = new StarSymbol();

    public StarSymbol() {
        super("⍟", Emoticon.Category.SYMBOLS, false);
    }
}
