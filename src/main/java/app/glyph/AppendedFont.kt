package app.glyph

import app.text.CharTable.Companion.toBoxedCharArray

/**
 * Extends [FontBase] for fonts where each character gets a suffix appended.
 *
 * @param name The font's name, also used as its id.
 * @param append The suffix string to append.
 */
abstract class AppendedFont(
    /** The font's name. */
    override val name: String,
    /** The suffix appended to each character. */
    private val append: String,
    /** The default character count. */
    private val size: Int = 1,
    /** Whether case is respected. */
    private val caseSensitive: Boolean = false,
) : FontBase(useTransform = false) {
    /** Length of a converted character: the character plus the suffix. */
    override val length: Int = append.length + 1

    /**
     * Fixed at true here and not derived from the constructor arguments.
     */
    val visible: Boolean = true

    /**
     * Fixed at true here and not derived from the constructor arguments.
     */
    val enabled: Boolean = true

    /** Characters derived from [append]. */
    val keys: Array<Char> = append.toBoxedCharArray()

    /**
     * Single-character suffix form; case sensitivity is always false through this path.
     */
    constructor(name: String, c: Char, size: Int) : this(name, c.toString(), size, false)

    /**
     * The caseSensitive flag is what answers case sensitivity here.
     */
    override fun isCaseSensitive(): Boolean = caseSensitive

    override fun getDefaultLength(): Int = size

    /**
     * The charset is the suffix itself, so isAllDefined checks only the appended characters.
     */
    override fun getCharset(): CharArray = append.toCharArray()

    /**
     * Every input character passes through unchanged with the suffix after it, e.g. 'a' with
     * suffix "x" gives "ax", two characters, matching length.
     */
    override fun charToString(c: Char): String = "$c$append"
}
