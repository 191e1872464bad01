/*
 * Defines a HAPPY Emoticon from escaped text that starts with a space inside the opening
 * parenthesis.
 */
package app.decor;

import art.Emoticon;

public final class SmirkEmoticon extends Emoticon {

    public static final SmirkEmoticon INSTANCE = new SmirkEmoticon();

    public SmirkEmoticon() {
        super("( \u0361\u00b0 \u035c\u0296 \u0361\u00b0)", Emoticon.Category.HAPPY, false);
    }
}
