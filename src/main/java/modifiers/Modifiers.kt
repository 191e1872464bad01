package modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** [modifier] with [other] added when [condition] holds. */
fun conditional(modifier: Modifier, condition: Boolean, other: Modifier): Modifier =
    if (condition) modifier.then(other) else modifier

/** This modifier with [block] applied when [value] is not null. */
fun <T : Any> Modifier.applyNonNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) block(value) else this

/** Clickable with the given indication. */
fun Modifier.ClickableHelper(onClick: () -> Unit, indication: Indication?): Modifier =
    clickable(interactionSource = null, indication = indication, onClick = onClick)

/**
 * Wraps the extension of the same name for callers that pass the modifier as an argument.
 */
object ClickableHelper {
    // With a null indication the click shows no visual feedback.
    fun clickable(modifier: Modifier, onClick: () -> Unit, indication: Indication?): Modifier =
        modifier.ClickableHelper(onClick, indication)
}

/** Clickable with the given indication, none by default. */
fun Modifier.simpleClickable(onClick: () -> Unit, indication: Indication? = null): Modifier =
    ClickableHelper(onClick, indication)
