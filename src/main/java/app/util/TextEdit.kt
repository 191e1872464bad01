/*
 * Edits Compose text field values with a plain string insert, an insertion that replaces any
 * selection, and a change handler. The handler passes new text through an Alphabet transform via
 * mapTextChange, then sets the cursor and composition before calling setValue.
 */
package app.util

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.alphabet.Alphabet
import timber.log.Timber
import textdiff.compositionRange
import textdiff.mapTextChange

fun String.insertAt(i: Int, value: String): String {
    val prefix = substring(0, i)
    val suffix = substring(i, length)
    return "$prefix$value$suffix"
}

fun insertText(value: TextFieldValue, insert: String): TextFieldValue {
    val text = value.text
    // The cursor ends after the insert, counted from the selection's lower end: selection 2..5
    // with "ab" gives 4.
    val newCursorPosition = value.selection.min + insert.length
    return value.copy(
        text = if (value.selection.length > 0) {
            // A non-empty selection is cut out first, so the insert replaces it.
            text.removeRange(value.selection.min, value.selection.max).insertAt(value.selection.min, insert)
        } else {
            text.insertAt(value.selection.start, insert)
        },
        selection = TextRange(newCursorPosition, newCursorPosition)
    )
}

fun applyTextChange(
    old: TextFieldValue,
    new: TextFieldValue,
    setValue: (TextFieldValue) -> Unit,
    font: Alphabet,
) {
    Timber.d("----------------------------------------")
    Timber.d("TextField: new: $new")

    val newValue: TextFieldValue? = when {
        // Unchanged values give null, so setValue is not called.
        old == new -> null

        new.text == old.text -> {
            // cursor is changed
            Timber.d("Detect cursor change")
            // The text is the same, so only the selection moved, and the composition is dropped.
            new.copy(composition = null)
        }

        else -> {
            // value as changed
            val mapResult = mapTextChange(old.text, new.text, font::transform)
            // When cursorIndex is given, the cursor lands font.length - 1 past it: index 4 with
            // length 2 gives 5.
            val newCursorPosition = mapResult.cursorIndex?.let { it + (font.length - 1) }
            Timber.d("Detect value change: Mapper: ${font.id} (len:${font.length}). newIndex: $newCursorPosition")

            val composition = new.composition

            when {
                // With a mapped cursor, the selection collapses there and the composition runs
                // from its old start to that cursor.
                newCursorPosition != null -> new.copy(
                    text = mapResult.text,
                    selection = TextRange(newCursorPosition),
                    composition = composition?.let { compositionRange(it.start, newCursorPosition) }
                )

                else -> new.copy(
                    text = mapResult.text,
                    composition = composition?.let { compositionRange(it.start, it.end) }
                )
            }
        }
    }
    Timber.d("TextField: setValue: $newValue")
    if (newValue != null) {
        setValue(newValue)
    }
}
