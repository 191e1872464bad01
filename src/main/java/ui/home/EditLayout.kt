/*
 * Shows a fixed-height text field, drawn with the chosen Alphabet, above a row of clear, share and
 * copy buttons. The caller owns the text through value and setValue, and the buttons only report
 * back through the callbacks. Share and copy pass the current text to their callbacks. All three
 * buttons are disabled while the text is empty.
 */
package ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import app.alphabet.Alphabet
import app.ui.components.TextAppButton
import res.Strings
import app.ui.icons.ClearIcon
import app.ui.icons.CopyIcon
import app.ui.icons.ShareIcon
import app.ui.icons.IconSet
import spacing.Gap

/**
 * The icon gets a null description because the button's text already carries the same label.
 */
@Composable
fun EditIcon(
    imageVector: ImageVector,
    contentDescription: String,
    showButton: Boolean,
    onClick: () -> Unit,
) {
    TextAppButton(
        text = contentDescription,
        onClick = onClick,
        enabled = showButton,
        icon = { Icon(imageVector, null) },
    )
}

@Composable
fun HomeTopLayout(
    font: Alphabet,
    value: TextFieldValue,
    setValue: (TextFieldValue) -> Unit,
    onClear: () -> Unit,
    onCopy: (String) -> Unit,
    onShare: (String) -> Unit,
) {
    ReplacingTextField(
        Modifier.height(150.dp),
        value,
        setValue,
        font,
    )
    Gap(height = 4.dp)
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        val icons = IconSet.instance
        // One flag serves all three buttons, so none of them can act on an empty string.
        val enabled = value.text.isNotEmpty()
        EditIcon(ClearIcon.icon(icons), stringResource(Strings.clear), enabled, onClear)
        // The key includes value, so the lambda is rebuilt whenever the text or selection changes.
        // Without it, the remembered closure would keep sharing the text from the first
        // composition.
        val shareClick = remember(onShare, value) {
            {
                onShare.invoke(value.text)
            }
        }
        EditIcon(ShareIcon.icon(icons), stringResource(Strings.share), enabled, shareClick)
        // Same keying as shareClick, so copy always receives the text shown now.
        val copy = remember(onCopy, value) {
            {
                onCopy.invoke(value.text)
            }
        }
        EditIcon(CopyIcon.icon(icons), stringResource(Strings.copy), enabled, copy)
    }
}
