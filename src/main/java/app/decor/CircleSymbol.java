/*
 * Defines a SYMBOLS Emoticon whose single character also appears doubled on each side in
 * circleBanner.
 */
package app.decor;

import art.Emoticon;

public final class CircleSymbol extends Emoticon {

    public static final CircleSymbol INSTANCE = new CircleSymbol();

    public CircleSymbol() {
        super("㋛", Emoticon.Category.SYMBOLS, false);
    }
}
