package app.typetokens

/** The bindings a resolver finds. */
interface Container

/** The lookup that a lookup came from. */
interface LookupParent

/** Where a resolved instance lives. */
interface Scope

object Scopes {
    /**
     * A single instance, so every call returns the same object and identity checks hold.
     */
    private val default = object : Scope {}

    /** The scope of a lookup that names none. */
    @JvmStatic
    fun defaultScope(): Scope = default
}
