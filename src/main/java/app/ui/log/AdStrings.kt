package app.ui.log

import com.soltalio.fonts3.R

/** String resources of the home screen and its ads. */
object AdStrings {
    /**
     * Each value is an Android string resource id and needs resolving through stringResource or
     * getString.
     */
    val textFieldLabel = R.string.text_field_label
    val clearedMessage = R.string.cleared_message
    val undoAction = R.string.undo_action
    val copiedMessage = R.string.copied_message
    val referralTitle = R.string.referral_title
    val referralButton = R.string.referral_button
    val sponsored = R.string.sponsored
}
