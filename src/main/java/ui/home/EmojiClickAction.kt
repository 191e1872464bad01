/*
 * Click handler that inserts an emoji entry's text. The item must be a TextEntry, or the cast
 * throws.
 */
package ui.home

import app.consent.manage.ListItem
import app.consent.manage.TextEntry

internal class EmojiClickAction(
    private val onInsertText: (String) -> Unit,
    private val item: ListItem
) : () -> Unit {
    override fun invoke() {
        onInsertText((item as TextEntry).content.text)
    }
}
