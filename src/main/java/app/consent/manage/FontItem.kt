/*
 * A font list entry pairing an Alphabet with whether it is unlocked.
 */
package app.consent.manage

import app.alphabet.Alphabet

data class FontItem(
    val font: Alphabet, val unlocked: Boolean
) : ListItem
