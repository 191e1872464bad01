/*
 * Holds the two lists that the emoji view models fill; both start empty.
 */
package app.consent.manage

import com.airbnb.mvrx.MavericksState

data class EmojiDecorationsState(
    val emojis: List<ListItem> = emptyList(),
    val decorations: List<ListItem> = emptyList()
) : MavericksState
