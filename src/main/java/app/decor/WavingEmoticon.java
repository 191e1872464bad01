/*
 * Defines a HAPPY Emoticon sharing CheeringEmoticon's face but ending in a different arm.
 */
package app.decor;

import art.Emoticon;

public final class WavingEmoticon extends Emoticon {

    public static final WavingEmoticon INSTANCE = new WavingEmoticon();

    public WavingEmoticon() {
        super("(^o^)ノ", Emoticon.Category.HAPPY, false);
    }
}
