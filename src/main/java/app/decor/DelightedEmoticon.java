/*
 * Defines a HAPPY Emoticon built from Unicode escapes; the public constructor still allows extra
 * copies beside INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class DelightedEmoticon extends Emoticon {

    public static final DelightedEmoticon INSTANCE = new DelightedEmoticon();

    public DelightedEmoticon() {
        super("(\u0e51\u2035\u25cf\u203f\u25cf\u2035\u0e51)", Emoticon.Category.HAPPY, false);
    }
}
