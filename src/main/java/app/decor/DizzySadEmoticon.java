/*
 * Defines a SAD-category Emoticon with plain ASCII text, shared through its INSTANCE constant.
 */
package app.decor;

import art.Emoticon;

public final class DizzySadEmoticon extends Emoticon {

    public static final DizzySadEmoticon INSTANCE = new DizzySadEmoticon();

    public DizzySadEmoticon() {
        super("(+_+)", Emoticon.Category.SAD, false);
    }
}
