/*
 * Defines a SAD-category Emoticon from escaped text, exposed as one shared INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class CryingEmoticon extends Emoticon {

    public static final CryingEmoticon INSTANCE = new CryingEmoticon();

    public CryingEmoticon() {
        super("\u0669(\u00d7\u032f\u00d7)\u06f6", Emoticon.Category.SAD, false);
    }
}
