/*
 * Shows a fixed-height, full-width text field whose value is owned by the caller. Every edit is
 * passed, together with the current value and the selected Alphabet, to applyTextChange, which
 * decides what reaches setValue. The placeholder text comes from AdStrings, and the text color
 * follows the dark or light theme.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.alphabet.Alphabet
import app.theme.DarkThemeCheck
import app.ui.components.CustomTextField
import app.ui.log.AdStrings
import app.util.applyTextChange

@Composable
fun ReplacingTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    setValue: (TextFieldValue) -> Unit,
    font: Alphabet
) {

    // Only the bottom corners are rounded, so the field can sit flush beneath content above it.
    CustomTextField(
        modifier = modifier.fillMaxWidth().height(150.dp),
        placeholder = stringResource(AdStrings.textFieldLabel),
        shape = RoundedCornerShape(bottomEnd = 32.dp, bottomStart = 32.dp),
        value = value,
        onValueChange = { new ->
            updateValue(
                value,
                setValue,
                font,
                new
            )
        },
        color = if (DarkThemeCheck.isDarkTheme()) LocalContentColor.current else MaterialTheme.colorScheme.primary,
    )
}

/**
 * The previous value is passed along with the new one so that applyTextChange can compare the two.
 * Calling setValue is left entirely to applyTextChange.
 */
private fun updateValue(
    value: TextFieldValue,
    setValue: (TextFieldValue) -> Unit,
    font: Alphabet,
    new: TextFieldValue
) {
    applyTextChange(value, new, setValue, font)
}
