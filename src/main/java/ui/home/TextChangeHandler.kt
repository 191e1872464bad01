/*
 * Change handler for the text field. It stores the full new value, including cursor and selection,
 * in the shared state, then passes only the text to onUpdate.
 */
package ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextChangeHandler(val onUpdate: (String) -> Unit, val state: MutableState<TextFieldValue>) :
    Function1<TextFieldValue, Unit> {
    fun onValueChange(textFieldValue: TextFieldValue) {
        state.value = textFieldValue
        onUpdate(textFieldValue.text)
    }

    override fun invoke(textFieldValue: TextFieldValue): Unit {
        return onValueChange(textFieldValue)
    }
}
