package art

/**
 * A piece of text art: [label] is what a list shows, [text] is what a tap inserts.
 */
open class TextArt @JvmOverloads constructor(
    val label: String,
    val text: String = label,
) {
    /** The same art with other text and label, as a search fills a placeholder. */
    open fun copyWith(text: String, label: String): TextArt = TextArt(label, text)
}
