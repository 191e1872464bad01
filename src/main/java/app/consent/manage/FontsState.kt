/*
 * Screen state for picking a font: the selected Alphabet, the list items, and the premium and ad
 * flags.
 */
package app.consent.manage

import app.alphabet.Alphabet
import com.airbnb.mvrx.MavericksState

data class FontsState(
    val selected: Alphabet = Alphabet.DefaultAlphabet,
    val items: List<ListItem> = emptyList(),
    val isPremium: Boolean = false,
    val showAds: Boolean = false,
) : MavericksState
