/*
 * Defines a CONFUSED-category Emoticon from escaped text, exposed as a shared static INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class ThinkingEmoticon extends Emoticon {

    public static final ThinkingEmoticon INSTANCE = new ThinkingEmoticon();

    public ThinkingEmoticon() {
        super("\u0669(\u0361\u0e4f\u032f\u0361\u0e4f)\u06f6", Emoticon.Category.CONFUSED, false);
    }
}
