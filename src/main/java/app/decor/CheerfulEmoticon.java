/*
 * Defines a HAPPY Emoticon written mostly with Unicode escapes, shared through the INSTANCE
 * constant.
 */
package app.decor;

import art.Emoticon;

public final class CheerfulEmoticon extends Emoticon {

    public static final CheerfulEmoticon INSTANCE = new CheerfulEmoticon();

    public CheerfulEmoticon() {
        super("(\uff61\u25cf\u0301\u203f\u25cf\u0300\uff61)\u2511", Emoticon.Category.HAPPY, false);
    }
}
