/*
 * Defines a HAPPY-category Emoticon with literal text, shared through its static INSTANCE field.
 */
package app.decor;

import art.Emoticon;

public final class BlushingEmoticon extends Emoticon {

    public static final BlushingEmoticon INSTANCE = new BlushingEmoticon();

    public BlushingEmoticon() {
        super("（*^_^*）", Emoticon.Category.HAPPY, false);
    }
}
