/*
 * Defines a HAPPY-category Emoticon with literal text, exposed through its shared static INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class PointingEmoticon extends Emoticon {

    public static final PointingEmoticon INSTANCE = new PointingEmoticon();

    public PointingEmoticon() {
        super("☜(ˆ˘ˆ)", Emoticon.Category.HAPPY, false);
    }
}
