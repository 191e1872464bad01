package app.glyph

/**
 * Base class for fonts that map each letter to a string.
 *
 * Uppercase letters use [uppercaseMap]; other letters use [lowerMap] when it is given.
 * The glyph tables passed to [GlyphFont] are the concatenation of the mapped strings.
 */
abstract class MappedFont(
    name: String,
    private val uppercaseMap: Array<String>,
    private val lowerMap: Array<String>? = null,
    digits: String? = null,
    compact: Boolean = true,
    size: Int = 1,
    layout: GlyphLayout = GlyphLayout.Layout1x1,
    id: String = name,
    caseSensitive: Boolean = false,
    useTransform: Boolean = true,
) : GlyphFont(
    name = name,
    uppercase = uppercaseMap.joinToString("").toCharArray(),
    lowerChars = lowerMap?.joinToString("")?.toCharArray(),
    digitChars = digits?.toCharArray(),
    compact = compact,
    size = size,
    layout = layout,
    id = id,
    caseSensitive = caseSensitive,
    useTransform = useTransform,
) {
    /**
     * Replaces the table-based lookup: each letter maps to its whole string, so mapped strings can
     * differ in length.
     */
    override fun charToString(c: Char): String {
        val index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c.uppercaseChar(), startIndex = 0, ignoreCase = false)
        if (index == -1) return c.toString()

        // Lowercase input falls back to uppercaseMap when lowerMap is null; digits are never
        // mapped here and pass through unchanged.
        return if (c.isUpperCase() || lowerMap == null) uppercaseMap[index] else lowerMap[index]
    }
}
