/*
 * Joins stored per-font rows with the purchase state into the list of usable alphabets, and
 * persists each font's enabled flag. Rows are matched to built-in alphabets by the hash code of
 * the alphabet name. The combined flow re-emits whenever the stored rows or the purchases change.
 * A row that matches no alphabet triggers a reset to the default rows before the lookup is
 * retried.
 */
package app.fonts

import android.os.Build
import app.alphabet.Alphabet
import app.glyph.FontBase
import catalog.alphabets
import com.soltalio.fonts3.data.room.AppDatabase
import data.entity.FontRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.Logger
import pages.BillingService
import pages.FontStore
import util.mapSuspending

class FontRepository(
    private val database: AppDatabase,
    billingService: BillingService
): FontStore {
    companion object {
        /**
         * Below API 26 only alphabets for which isAllDefined() holds are kept; from API 26 every
         * alphabet is kept.
         */
        private val availableFonts: List<FontBase> =
            alphabets.filter { Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || it.isAllDefined() }

        /**
         * Default rows: the id is the name's hash code, and the second value is true only for
         * alphabets that are not case sensitive.
         */
        private val fontStates: List<FontRecord> =
            availableFonts.map { FontRecord(it.name.hashCode(), !it.isCaseSensitive()) }

        fun getDefaultFonts(): List<FontRecord> = fontStates
    }

    private val fontDao = database.fontDao()

    /**
     * Unmatched rows become null and are dropped; the rest are sorted longest default length
     * first, so lengths 5, 9, 7 come out as 9, 7, 5.
     */
    private val fontFlow: Flow<List<Pair<Alphabet, Boolean>>> =
        fontDao.getAll().combine(billingService.purchasesFlow()) { fonts, isSubscribed ->
            fonts.mapSuspending { findFont(it, isSubscribed) }.filterNotNull()
                .sortedByDescending { (font, _) -> font.getDefaultLength() }
        }

    override fun getFontFlow(): Flow<List<Pair<Alphabet, Boolean>>> = fontFlow

    private val filteredFonts = FilteredFontFlow(getFontFlow())

    /**
     * Emits only the fonts whose pair flag is set.
     */
    private class FilteredFontFlow(
        private val source: Flow<List<Pair<Alphabet, Boolean>>>
    ) : Flow<List<Alphabet>> {
        override suspend fun collect(collector: FlowCollector<List<Alphabet>>) {
            // Each collection starts its own collection of the source, so every collector runs the
            // database and billing flow separately.
            source.collect(FontFilterCollector(collector))
        }
        private class FontFilterCollector(
            private val downstream: FlowCollector<List<Alphabet>>
        ) : FlowCollector<List<Pair<Alphabet, Boolean>>> {
            override suspend fun emit(value: List<Pair<Alphabet, Boolean>>) {
                downstream.emit(value.filter { it.second }.map { it.first })
            }
        }
    }

    override suspend fun updateFontState(font: Alphabet, selected: Boolean) {
        // Stores the flag under the same hash-based id that findFont matches on.
        fontDao.updateEnabled(font.name.hashCode(), selected)
    }

    private suspend fun findFont(font: FontRecord, isSubscribed: Boolean, retries: Int = 0): Pair<Alphabet, Boolean>? {
        // If two names share a hash code, the earlier alphabet in the list wins.
        val matchedFont = availableFonts.firstOrNull { font.id() == it.name.hashCode() }
        // An active subscription marks the font true regardless of its stored flag.
        return if (matchedFont != null) Pair(matchedFont, isSubscribed || font.flag())
        else if (retries < 3) {
            // Replaces every stored row with the defaults, then retries the lookup with the row now
            // stored under that id; a stale row is gone, so it is left out and the stored fonts'
            // next emission lists the defaults. After three retries the call throws.
            resetDatabase()
            fontDao.getAll().first().firstOrNull { it.id() == font.id() }?.let { findFont(it, isSubscribed, retries + 1) }
        }
        else throw IllegalStateException("THIS SHOULD NOT HAPPEN: Couldn't match any font to id: $font, tried $retries times")
    }

    /**
     * Runs on the IO dispatcher; deleting before inserting keeps the default rows from being added
     * beside the old ones.
     */
    private suspend fun resetDatabase() = withContext(Dispatchers.IO) {
        Logger.log("Performing Database reset")
        database.fontDao().deleteAll()
        database.fontDao().insert(getDefaultFonts())
    }
}
