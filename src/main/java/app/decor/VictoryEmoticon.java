/*
 * Defines a HAPPY-category Emoticon with literal text, shared through its static INSTANCE
 * constant.
 */
package app.decor;

import art.Emoticon;

public final class VictoryEmoticon extends Emoticon {

    public static final VictoryEmoticon INSTANCE = new VictoryEmoticon();

    public VictoryEmoticon() {
        super("(✌◠▽◠)", Emoticon.Category.HAPPY, false);
    }
}
