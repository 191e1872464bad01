/*
 * Defines a HAPPY Emoticon spelled with Unicode escapes and exposed as the static INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class ExcitedEmoticon extends Emoticon {

    public static final ExcitedEmoticon INSTANCE = new ExcitedEmoticon();

    public ExcitedEmoticon() {
        super("\u250d\u10da(\u2579\u25e1\u2579\u10da)", Emoticon.Category.HAPPY, false);
    }
}
