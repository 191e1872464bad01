package app.glyph

import app.text.CharTable

/**
 * Base class for fonts that map letters, and optionally digits, to glyph characters.
 *
 * ## Layout System
 *
 * The [GlyphLayout] class (with [GlyphLayout.Layout1x1], [GlyphLayout.Layout2x1] and
 * [GlyphLayout.Layout2x2] objects) sets how many table characters make up one glyph:
 * [GlyphLayout.width] for letters and [GlyphLayout.height] for digits.
 *
 * @property name Font name
 * @property layout The glyph layout.
 * @property compact Compact flag of the font.
 * @property size The default character count (default 1)
 * @property id Unique identifier
 * @property caseSensitive Whether case is respected
 * @see FontBase
 */
abstract class GlyphFont(
    name: String,
    uppercase: CharArray,
    lowerChars: CharArray? = null,
    digitChars: CharArray? = null,
    compact: Boolean = true,
    size: Int = 1,
    layout: GlyphLayout = GlyphLayout.Layout1x1,
    id: String = name,
    caseSensitive: Boolean = false,
    useTransform: Boolean = true,
) : FontBase(
    useTransform = useTransform,
) {
    /** Font name. */
    final override val name: String = name

    /**
     * Kept as given; charToString indexes these with layout.width per letter, so each table must
     * hold at least 26 times width characters.
     */
    private val upperChars = uppercase
    private val lowerChars = lowerChars
    private val digitChars = digitChars

    /** Layout size of a glyph. */
    val layout: GlyphLayout = layout

    /** Compact flag of the font. */
    val compact: Boolean = compact

    /** Whether case is respected. */
    val caseSensitive: Boolean = caseSensitive

    /** Combined character array. */
    val allChars: CharArray =
        upperChars +
            (lowerChars ?: CharTable.emptyCharArray()) +
            (digitChars ?: CharTable.emptyCharArray())

    /** Default character count. */
    val size = size

    /** Whether lowercase glyphs are defined. */
    val hasLowerCase = lowerChars != null

    /** Whether digit glyphs are defined. */
    val hasDigits = digitChars != null

    /** Unique identifier. */
    override val id: String = id

    /** Chars that appear more than once. */
    val duplicates: Array<Char> = findDuplicates(uppercase)

    /**
     * Characters per letter glyph, assuming the uppercase table holds exactly 26 equal blocks;
     * e.g. 52 characters gives 2. Integer division drops any remainder.
     */
    override val length: Int = uppercase.size / 26

    override fun isCaseSensitive(): Boolean = caseSensitive

    override fun getDefaultLength(): Int = size

    override fun getCharset(): CharArray = allChars

    /**
     * Letters are matched by their uppercase form against A to Z, so only ASCII letters map; other
     * letters, symbols and whitespace fall through.
     */
    override fun charToString(c: Char): String {
        // Letter index, looked up case-insensitively
        val index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c.uppercaseChar(), startIndex = 0, ignoreCase = false)
        if (index >= 0) {
            // Use lowercase glyph for non-uppercase input if available
            if (!c.isUpperCase() && hasLowerCase()) {
                return buildString {
                    for (row in 0 until layout.width) {
                        // Letter index times width picks the block; with width 2, 'c' reads
                        // positions 4 and 5.
                        append(lowerChars!![index * layout.width + row])
                    }
                }
            }
            // Otherwise use uppercase glyph
            return buildString {
                for (row in 0 until layout.width) {
                    append(upperChars[index * layout.width + row])
                }
            }
        }

        // Digit glyph, if digits are defined
        if (c.isDigit() && hasDigits()) {
            return buildString {
                for (row in 0 until layout.height) {
                    // With height 2, '7' reads positions 14 and 15, so a digit table needs at
                    // least ten blocks.
                    append(digitChars!![c.digitValue() * layout.height + row])
                }
            }
        }

        // Passthrough for non-mapped chars
        return c.toString()
    }

    companion object {
        /**
         * Parses the character text as an integer; only reached after isDigit is true.
         */
        private fun Char.digitValue(): Int = toString().toInt()
    }

    /**
     * Defines how many table characters make up one glyph.
     *
     * @property width Number of characters per letter glyph
     * @property height Number of characters per digit glyph
     */
    open class GlyphLayout(
        val width: Int,
        val height: Int,
    ) {
        /**
         * One table character per letter and per digit.
         */
        object Layout1x1 : GlyphLayout(1, 1)
        object Layout2x1 : GlyphLayout(2, 1)
        /**
         * Two table characters per letter and two per digit.
         */
        object Layout2x2 : GlyphLayout(2, 2)
    }

    /**
     * Whether lowercase glyphs are defined.
     */
    open fun hasLowerCase(): Boolean = hasLowerCase

    /**
     * Whether digit glyphs are defined.
     */
    open fun hasDigits(): Boolean = hasDigits

    /**
     * Finds characters that appear more than once in the given array.
     */
    fun findDuplicates(chars: CharArray): Array<Char> {
        // Boxing to Char lets groupingBy count each character; the result lists each repeated
        // character once.
        val charArray = chars.toTypedArray()
        val counts = charArray.groupingBy { it }.eachCount()
        return counts.filter { it.value > 1 }.keys.toTypedArray()
    }
}
