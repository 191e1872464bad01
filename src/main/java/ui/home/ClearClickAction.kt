/*
 * Click handler that empties the text field state, then reports an empty string through onUpdate
 * so the search resets as well.
 */
package ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearClickAction(
    val onUpdate: (String) -> Unit,
    val state: MutableState<TextFieldValue>
) : () -> Unit {
    fun clearText() {
        state.value = TextFieldValue()
        onUpdate("")
    }

    override fun invoke() {
        clearText()
    }
}
