package app.glyph

import app.alphabet.Alphabet

/**
 * Base class for font implementations, providing transformation and identification logic.
 *
 * This class implements [Alphabet] and provides:
 *  - Optional name transformation via [Alphabet.transform].
 *  - An ID equal to the font's name.
 *  - A lazy check for whether every character of the charset is a defined Unicode character.
 *
 * @param useTransform Whether to apply the alphabet's [transform] function to the name.
 *
 * @see Alphabet
 */
abstract class FontBase(
    /** Whether to apply [transform] to the display name. */
    protected val useTransform: Boolean = true,
) : Alphabet {
    /** The display name, optionally transformed. */
    private val displayName by lazy { computeName() }

    /** Whether every character in the charset is a defined Unicode character. */
    private val allDefined by lazy { checkAllDefined() }

    /**
     * Computes the display name, applying [transform] if [useTransform] is true.
     */
    protected open fun computeName(): String =
        when {
            // Runs once, on first access through the lazy displayName, so transform sees whatever
            // name the subclass has set by then; a later change to name does not refresh prefix.
            useTransform -> transform(name)
            else -> name
        }

    /**
     * Checks that every character in [getCharset] is a defined Unicode character.
     */
    protected open fun checkAllDefined(): Boolean = getCharset().all { it.isDefined() }

    /** The transformed display name. */
    override val prefix: String get() = displayName

    /**
     * Returns `true` if every character in the charset is a defined Unicode character.
     */
    fun isAllDefined(): Boolean = allDefined

    /** Identifier; the font's name unless overridden. */
    override val id: String get() = name
}
