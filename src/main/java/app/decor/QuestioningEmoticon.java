/*
 * Defines a CONFUSED-category Emoticon whose text ends with a question mark, shared via INSTANCE.
 */
package app.decor;

import art.Emoticon;

public final class QuestioningEmoticon extends Emoticon {

    public static final QuestioningEmoticon INSTANCE = new QuestioningEmoticon();

    public QuestioningEmoticon() {
        super("(‘◇’)?", Emoticon.Category.CONFUSED, false);
    }
}
