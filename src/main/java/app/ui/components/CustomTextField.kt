/*
 * Renders an editable text field whose value is owned by the caller: each edit goes out through
 * onValueChange and only comes back as the next value. A remembered Boolean tracks focus. The
 * focus listener writes it, and the decoration box reads it to decide whether the placeholder
 * shows. The caller's modifier and shape style the decoration box, not the editing area itself.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.textFieldBackground

@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    shape: Shape,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    singleLine: Boolean = false,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Starts unfocused and survives recomposition, so the placeholder can stay hidden while the
    // field has focus, even when the text is empty.
    val focused = remember { mutableStateOf(false) }
    val cursorBrush = SolidColor(color)
    // Remembered without keys, so one listener is reused; this stays correct because the state
    // object it captures is itself remembered and never replaced.
    val onFocus = remember { { focus: FocusState -> updateFocusState(focused, focus) } }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = MaterialTheme.typography.bodySmall.copy(color = color, fontFamily = FontFamily.Default),
        readOnly = false,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = singleLine,
        cursorBrush = cursorBrush,
        modifier = Modifier.onFocusChanged(onFocus),
        decorationBox = { innerTextField -> DecorateTextField(modifier, shape, placeholder, value, color, focused, innerTextField) }
    )
}

private fun isFocused(focused: MutableState<Boolean>) = focused.value
private fun setFocused(focused: MutableState<Boolean>, value: Boolean) {
    focused.value = value
}

private fun updateFocusState(focused: MutableState<Boolean>, focus: FocusState) {
    setFocused(focused, focus.isFocused)
}

@Composable
private fun DecorateTextField(
    modifier: Modifier,
    shape: Shape,
    placeholder: String?,
    value: TextFieldValue,
    color: Color,
    focused: MutableState<Boolean>,
    innerTextField: @Composable () -> Unit
) {
    // The caller's modifier comes first, then the clip, so the background is cut to the shape and
    // the 16 dp padding insets the text inside it.
    Box(
        modifier = modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.textFieldBackground())
            .padding(all = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        innerTextField()
        // The placeholder shows only when a placeholder exists, the text is empty and the field is
        // unfocused. For example, "Search" with empty text and no focus shows "Search"; focusing
        // the field blanks it.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = if (placeholder == null || value.text.isNotEmpty() || isFocused(focused)) "" else placeholder,
            style = MaterialTheme.typography.bodyMedium,
            color = color,
            textAlign = TextAlign.Center
        )
    }
}
