/*
 * Builds the home screen header: a shadowed column, padded below the status bar, that holds a top
 * bar and a text area bound to one shared MutableState. The top bar's settings and premium taps go
 * to two navigation helpers. The text area's clear, copy and share callbacks go to top-level
 * helpers. Clearing empties the state at once and shows an undo snackbar that writes the earlier
 * value back, copying shows a snackbar and puts the content on the clipboard, and sharing sends
 * the state's current text.
 */
package ui.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.alphabet.Alphabet
import app.ui.log.AdStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import screens.PurchaseScreenDestination
import screens.SettingsScreenDestination
import spacing.Gap
import ui.snackbar.SnackbarMessenger
import app.util.ClipboardHelper
import app.util.shareText

@Composable
fun HomeHeader(
    textFieldValue: MutableState<TextFieldValue>,
    selectedFont: Alphabet,
    isEnabled: Boolean,
    navigator: DestinationsNavigator,
) {
    // This scope belongs to this composition, so a pending undo snackbar coroutine is cancelled if
    // the header leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // text is read from state on each recomposition, so HomeTopLayout always receives the latest
    // value; writes go through setText into the shared MutableState.
    var text = textFieldValue.value
    var setText: (TextFieldValue) -> Unit = { textFieldValue.value = it }

    Column(
        modifier = Modifier
            .shadow(4.dp)
            .background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Gap(height = 16.dp)
        // isEnabled is passed on as the top bar's premium flag.
        HomeTopBar(
            onSettingsClicked = { navigateToSettings(navigator) },
            onPremiumClicked = { navigateToPurchase(navigator) },
            isPremium = isEnabled,
        )
        Gap(height = 16.dp)
        HomeTopLayout(
            font = selectedFont,
            value = text,
            setValue = { setText(it) },
            onClear = { clearFieldAction(scope = scope, setText = { setText(it) }, context = context, textFieldValue = textFieldValue) },
            onCopy = { content -> copyText(context = context, content = content) },
            onShare = { content -> shareText(context = context, textFieldValue = textFieldValue, content = content) }
        )
        Gap(height = 8.dp)
    }
}

/**
 * Passes the same MutableState as both the source of the undo value and the target of setText.
 */
private fun clearFieldAction(
    scope: CoroutineScope,
    setText: (TextFieldValue) -> Unit,
    context: Context,
    textFieldValue: MutableState<TextFieldValue>
) {
    clearField(scope, setText, context, textFieldValue)
}

private fun copyText(context: Context, content: String) {
    // Keeps the composable's lambda to context and content only.
    copyAndNotify(context, content)
}

private fun shareText(context: Context, textFieldValue: MutableState<TextFieldValue>, content: String) {
    // The receiver call resolves to the imported Context extension, not this three-argument
    // private function. It shares the state's text as it is at call time.
    context.shareText(textFieldValue.value.text, "Share Text")
}

fun clearField(
    scope: CoroutineScope,
    setText: (TextFieldValue) -> Unit,
    context: Context,
    textFieldValue: MutableState<TextFieldValue>
) {
    // Keep the text from before clearing so the snackbar action can restore it
    val previous = textFieldValue.value
    // setText below runs without waiting for the snackbar, so the field empties at once. Undo
    // writes back the whole previous TextFieldValue, selection included.
    scope.launch {
        SnackbarMessenger.showWithAction(
            message = context.getString(AdStrings.clearedMessage),
            duration = SnackbarDuration.Long,
            actionLabel = context.getString(AdStrings.undoAction),
            onAction = { setText(previous) }
        )
    }
    // Example: "abc" with the cursor at 3 becomes empty text with the cursor at 0, and undo
    // returns "abc" with the cursor at 3.
    setText(TextFieldValue())
}

fun copyAndNotify(context: Context, content: String) {
    SnackbarMessenger.show(
        message = context.getString(AdStrings.copiedMessage),
        duration = SnackbarDuration.Short
    )
    // The clip is labelled "Fonts", and the content is copied exactly as given.
    ClipboardHelper.copy(context, "Fonts", content)
}

/**
 * Both navigation helpers push their destination through the passed navigator.
 */
fun navigateToPurchase(navigator: DestinationsNavigator) {
    navigator.navigate(PurchaseScreenDestination)
}

fun navigateToSettings(navigator: DestinationsNavigator) {
    navigator.navigate(SettingsScreenDestination)
}
