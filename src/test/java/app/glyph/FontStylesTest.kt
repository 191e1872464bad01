/*
 * Checks the text each font style produces and the catalog's rules. Letters are mapped, and
 * characters with no mapping pass through. A style that appends a character adds it after every
 * input character. length is the number of UTF-16 units each mapped character takes. Every one of
 * the 15 catalog styles must change "Ab", have all its mappings defined, and have a distinct name
 * hash, because that hash is the stored key.
 */
package app.glyph

import app.fonts.style.GlyphsStyle
import app.fonts.style.GothicStyle
import app.fonts.style.SymbolsStyle
import app.fonts.style.TildeStyle
import app.fonts.style.UnderlineStyle
import catalog.alphabets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FontStylesTest {
    @Test
    fun glyph1x1MapsLettersCaseInsensitivelyAndPassesTheRest() {
        val glyphs = GlyphsStyle.INSTANCE
        assertEquals("\u24B6\u24B7 1-", glyphs.transform("aB 1-"))
    }

    @Test
    fun glyph2x2MapsBothCasesAndDigits() {
        val gothic = GothicStyle.INSTANCE
        assertEquals("\uD835\uDD6C\uD835\uDD87\uD835\uDFD5 !", gothic.transform("Ab7 !"))
        // Each mapped character here is a surrogate pair, so length is 2.
        assertEquals(2, gothic.length)
    }

    @Test
    fun mappedFontsUseTheirStrings() {
        assertEquals("A\u0332b\u0332 9", UnderlineStyle.INSTANCE.transform("Ab 9"))
        assertEquals("\u20B3\u20B3?", SymbolsStyle.INSTANCE.transform("aA?"))
    }

    @Test
    fun appendedFontsFollowEveryCharacter() {
        // The combining mark follows the space and the digit as well as the letter.
        assertEquals("a\u0330 \u03301\u0330", TildeStyle.INSTANCE.transform("a 1"))
        assertEquals(2, TildeStyle.INSTANCE.length)
    }

    @Test
    fun everyStyleInTheCatalogChangesLetters() {
        assertEquals(15, alphabets.size)
        assertEquals("names are the stored keys", 15, alphabets.map { it.name.hashCode() }.toSet().size)
        alphabets.forEach {
            assertNotEquals(it.javaClass.simpleName, "Ab", it.transform("Ab"))
            assertTrue(it.isAllDefined())
        }
    }
}
