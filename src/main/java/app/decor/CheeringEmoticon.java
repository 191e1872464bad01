/*
 * Defines a HAPPY Emoticon whose face matches WavingEmoticon's, differing only in the trailing
 * arm.
 */
package app.decor;

import art.Emoticon;

public final class CheeringEmoticon extends Emoticon {

    public static final CheeringEmoticon INSTANCE = new CheeringEmoticon();

    public CheeringEmoticon() {
        super("(^o^)/", Emoticon.Category.HAPPY, false);
    }
}
