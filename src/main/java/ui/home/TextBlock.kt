/*
 * Composables for the decoration and emoji panels. Both read lists from activity-scoped Mavericks
 * view models that share EmojiDecorationsState, and they render each index through an item-content
 * class that inserts tapped text via onInsertText. The decoration panel adds a bottom input that
 * sends its text to search on every change and resets to empty through a Clear button.
 */
package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel

import app.ui.components.CustomTextField
import app.theme.DarkDividerColor
import app.theme.DarkItemBackground
import app.theme.LightDividerColor
import app.theme.isDarkTheme
import modifiers.ClickableHelper
import app.consent.manage.EmojiViewModel
import app.consent.manage.EmojiDecorationsState
import app.consent.manage.DecorationSearchViewModel

@Composable
fun DecorationBlockComponent(modifier: Modifier = Modifier, onInsertText: (String) -> Unit) {
    // Because the view model is scoped to the activity, its state outlives this composable.
    val decorationSearchViewModel = mavericksActivityViewModel<DecorationSearchViewModel, EmojiDecorationsState>()

    // collectAsState selects only the decorations property, so recomposition follows changes to
    // that list.
    val listItems = decorationSearchViewModel.collectAsState(EmojiDecorationsState::decorations)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list whatever height the input row leaves, which keeps the input
        // pinned at the bottom of the column.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            val decorations = listItems.value
            // A new DecorationItemContent is built for each row on every composition. It holds
            // only the callback and the list, so no state carries between calls.
            items(count = decorations.size) { index ->
                DecorationItemContent(onInsertText, decorations).decorationItemContent(this, index)
            }
        }

        // Each text change calls search with the full current text, and Clear calls it with an
        // empty string.
        DecorationsPlaceholderInput(
            onUpdate = decorationSearchViewModel::search
        )
    }
}


@Composable
fun DecorationsPlaceholderInput(
    modifier: Modifier = Modifier,
    onUpdate: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = if (isDarkTheme()) DarkDividerColor else LightDividerColor
        )

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Because it is remembered without a key, the field value lasts while this layout
            // stays in composition. The change handler and the Clear button share the same value.
            val textFieldState = remember { mutableStateOf(TextFieldValue()) }
            val (input, clear) = createRefs()

            Box(
                modifier = Modifier.constrainAs(input, remember(clear) { TopStartConstraints(clear) })
            ) {
                CustomTextField(
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "Type to change placeholder",
                    shape = CircleShape,
                    value = textFieldState.value,
                    onValueChange = remember(onUpdate) { TextChangeHandler(onUpdate, textFieldState) },
                    color = if (isDarkTheme()) LocalContentColor.current else MaterialTheme.colorScheme.primary,
                )
            }

            Spacer(Modifier.width(8.dp))

            Button(
                onClick = remember(onUpdate) { ClearClickAction(onUpdate, textFieldState) },
                modifier = Modifier.constrainAs(clear, remember(input) { EndBottomConstraints(input) }),
                contentPadding = PaddingValues(8.dp, 4.dp)
            ) {
                Text(text = "Clear")
            }
        }
    }
}

@Composable
fun EmojiBlockComponent(modifier: Modifier = Modifier, onInsertText: (String) -> Unit) {
    val emojiViewModel = mavericksActivityViewModel<EmojiViewModel, EmojiDecorationsState>()

    // Reads the emojis property of the shared state type, through EmojiViewModel rather than the
    // decoration view model.
    val listItems = emojiViewModel.collectAsState(EmojiDecorationsState::emojis)
    LazyColumn(
        modifier = modifier
    ) {
        val emojis = listItems.value
        items(count = emojis.size) { index ->
            EmojiItemContent(onInsertText, emojis).emojiItemContent(this, index)
        }
    }
}

@Composable
fun TextItem(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The ripple indication is created once and then reused across recompositions.
    val indication = remember { ripple() }
    Text(
        text = text,
        modifier = modifier
            .ClickableHelper(onClick, indication)
            .background(if (isDarkTheme()) DarkItemBackground else Color.White)
            .padding(16.dp, 8.dp)
            .fillMaxWidth(),
        color = if (isDarkTheme()) Color.White else Color.Black
    )
}
