/*
 * Defines a HAPPY-category Emoticon with literal text, shared through its static INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class GrinEmoticon extends Emoticon {

    public static final GrinEmoticon INSTANCE = new GrinEmoticon();

    public GrinEmoticon() {
        super("(￣▽￣)", Emoticon.Category.HAPPY, false);
    }
}
