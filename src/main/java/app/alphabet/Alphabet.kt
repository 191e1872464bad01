/*
 * Declares an interface for character sets that map each character to a string, with a default
 * transform that concatenates those mappings, and a nested object built on FontBase supplying a
 * 62-character set.
 */
package app.alphabet

import app.glyph.FontBase

interface Alphabet {

    val id: String

    val name: String

    val prefix: String

    fun isCaseSensitive(): Boolean

    val length: Int

    fun getDefaultLength(): Int

    fun getCharset(): CharArray

    fun charToString(char: Char): String

    // Converts every character with charToString and joins the pieces.
    fun transform(input: String): String {
        return input.map { charToString(it) }.joinToString("")
    }

    object DefaultAlphabet : FontBase() {

        /**
         * The set holds 26 uppercase letters, 26 lowercase letters and 10 digits. getCharset
         * returns this same array, so any change a caller makes to it is seen by every later call.
         */
        private val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray()

        override fun isCaseSensitive(): Boolean = false

        override fun getCharset(): CharArray {
            return characters
        }

        override fun charToString(char: Char): String {
            return "$char"
        }

        override fun getDefaultLength(): Int {
            return 6
        }

        override val length: Int = 1

        override val name: String = "Default"

    }
}
