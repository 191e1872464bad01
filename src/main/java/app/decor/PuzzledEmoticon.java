/*
 * Defines a CONFUSED-category Emoticon written with escapes and ending in a literal question mark.
 */
package app.decor;

import art.Emoticon;

public final class PuzzledEmoticon extends Emoticon {

    public static final PuzzledEmoticon INSTANCE = new PuzzledEmoticon();

    public PuzzledEmoticon() {
        super("(\u2022\u0e34_\u2022\u0e34)?", Emoticon.Category.CONFUSED, false);
    }
}
