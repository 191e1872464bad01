package app.uri

import resolve.ResolveContext

/** Turns a value into a URI or file, or null when this resolver does not apply to it. */
fun interface UriResolver<T : Any, V : Any> {
    /**
     * Gives null, not an exception, when o is not a value this resolver handles.
     */
    fun resolve(o: T, context: ResolveContext): V?
}
