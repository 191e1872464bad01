/*
 * Defines a HAPPY-category Emoticon with fixed text, reused through one static INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class AmazedEmoticon extends Emoticon {

    public static final AmazedEmoticon INSTANCE = new AmazedEmoticon();

    public AmazedEmoticon() {
        super("(*◎○◎)", Emoticon.Category.HAPPY, false);
    }
}
