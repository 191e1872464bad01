package app.glyph

/**
 * Base for letter-to-Unicode mappings with optional lowercase and digit support.
 */
abstract class SimpleGlyphFont(
    name: String,
    uppercase: String,
    lowerChars: String? = null,
    digitChars: String? = null,
    compact: Boolean = true,
    size: Int = 1,
    layout: GlyphLayout = GlyphLayout.Layout1x1,
    id: String = name,
    caseSensitive: Boolean = false,
) : GlyphFont(
    name = name,
    uppercase = uppercase.toCharArray(),
    lowerChars = lowerChars?.toCharArray(),
    digitChars = digitChars?.toCharArray(),
    compact = compact,
    size = size,
    layout = layout,
    id = id,
    caseSensitive = caseSensitive,
)
