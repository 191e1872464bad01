package textdiff

import androidx.compose.ui.text.TextRange

/**
 * The outcome of [mapTextChange]: the new text, and the index the cursor is placed from when
 * something was inserted (null when the edit only removed text).
 */
class TextChange(
    /** The new text, with the inserted part transformed. */
    val text: String,
    /** One past the first unit of the last transformed piece, or null when nothing was inserted. */
    val cursorIndex: Int?,
)

/**
 * Compares [old] with [new], keeps the common start and end, and runs only the inserted middle
 * part through [map]. The old text has already been transformed, so only new input is mapped.
 */
fun mapTextChange(old: String, new: String, map: (String) -> String): TextChange {
    val maxCommon = minOf(old.length, new.length)
    var prefix = 0
    while (prefix < maxCommon && old[prefix] == new[prefix]) prefix++
    var suffix = 0
    /**
     * The suffix is capped at maxCommon - prefix so it never overlaps the prefix: old "aa" and new
     * "aaa" give prefix 2, suffix 0 and inserted "a".
     */
    while (suffix < maxCommon - prefix && old[old.length - 1 - suffix] == new[new.length - 1 - suffix]) suffix++
    val inserted = new.substring(prefix, new.length - suffix)
    if (inserted.isEmpty()) return TextChange(new, null)
    val mapped = map(inserted)
    val last = mapped.lastOrNull()?.let { map(inserted.last().toString()).length } ?: 0
    val text = new.substring(0, prefix) + mapped + new.substring(new.length - suffix)
    /**
     * With old "ab", new "aXb" and a map that doubles each unit, mapped is "XX" and last is 2, so
     * the cursor is 1 + 2 - 2 + 1 = 2.
     */
    return TextChange(text, prefix + mapped.length - last + 1)
}

/** The composition range of the new value, kept in order. */
fun compositionRange(start: Int, end: Int): TextRange = TextRange(minOf(start, end), maxOf(start, end))
