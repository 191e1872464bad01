package pages

import app.alphabet.Alphabet
import kotlinx.coroutines.flow.Flow

/** The fonts with whether each is unlocked, and the way to unlock one. */
interface FontStore {
    /**
     * One pair per font; the Boolean is true when that font is unlocked.
     */
    fun getFontFlow(): Flow<List<Pair<Alphabet, Boolean>>>

    suspend fun updateFontState(font: Alphabet, selected: Boolean)
}
