package art

/**
 * An emoticon or symbol of the emoji page; its text is both shown and inserted.
 */
open class Emoticon(
    text: String,
    val category: Category,
    /** Kept as each emoticon gives it; nothing reads it. */
    val flag: Boolean = false,
) : TextArt(text) {
    /**
     * Each emoticon belongs to exactly one of these.
     */
    enum class Category { HAPPY, SAD, CONFUSED, SYMBOLS }
}
