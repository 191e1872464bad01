/*
 * Checks applyTextChange and insertText, the helpers behind a text field that writes in a chosen
 * style. Each edit is given as an old and a new TextFieldValue, and the result is whatever
 * applyTextChange passes to its callback. With GothicStyle, each typed letter must come out in
 * styled form, and selections are counted in the styled text, where each letter takes two
 * characters.
 */
package app.util

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.fonts.style.GothicStyle
import org.junit.Assert.assertEquals
import org.junit.Test

class TextEditTest {
    private val gothic = GothicStyle.INSTANCE

    /** Feeds a user edit through applyTextChange and returns what the field is set to. */
    private fun edit(old: TextFieldValue, new: TextFieldValue): TextFieldValue {
        // If applyTextChange never calls back, the old value is returned unchanged.
        var result = old
        applyTextChange(old, new, { result = it }, gothic)
        return result
    }

    @Test
    fun typingAppendsInTheSelectedStyle() {
        var value = TextFieldValue("")
        for (c in "Ab") {
            // Each step acts like a keyboard: it appends one raw character and puts the cursor
            // after it.
            value = edit(value, TextFieldValue(value.text + c, TextRange(value.text.length + 1)))
        }
        assertEquals(gothic.transform("Ab"), value.text)
        assertEquals(value.text.length, value.selection.start)
    }

    @Test
    fun editInTheMiddleAndDeletionKeepTheRest() {
        val start = TextFieldValue(gothic.transform("AC"), TextRange(2))
        // B is inserted raw at offset 2, after the two-character styled A. The result must style
        // it and move the cursor from 3 to 4, after the styled B.
        val inserted = edit(start, TextFieldValue(start.text.substring(0, 2) + "B" + start.text.substring(2), TextRange(3)))
        assertEquals(gothic.transform("ABC"), inserted.text)
        assertEquals(TextRange(4), inserted.selection)

        // removeRange(2, 4) deletes both characters of the styled B, which leaves the cursor at 2.
        val deleted = edit(inserted, TextFieldValue(inserted.text.removeRange(2, 4), TextRange(2)))
        assertEquals(gothic.transform("AC"), deleted.text)
        assertEquals(TextRange(2), deleted.selection)
    }

    @Test
    fun cursorMoveOnlyChangesTheSelection() {
        val value = TextFieldValue(gothic.transform("AB"), TextRange(4))
        assertEquals(TextRange(2), edit(value, value.copy(selection = TextRange(2))).selection)
    }

    @Test
    fun insertTextGoesAtTheCursorOrReplacesTheSelection() {
        assertEquals(TextFieldValue("abXcd", TextRange(3)), insertText(TextFieldValue("abcd", TextRange(2)), "X"))
        assertEquals(TextFieldValue("aXd", TextRange(2)), insertText(TextFieldValue("abcd", TextRange(1, 3)), "X"))
        // A reversed selection (3, 1) must be replaced just like (1, 3): "abcd" becomes "aXd",
        // with the cursor after X.
        assertEquals(TextFieldValue("aXd", TextRange(2)), insertText(TextFieldValue("abcd", TextRange(3, 1)), "X"))
    }
}
