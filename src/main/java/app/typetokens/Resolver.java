/*
 * Retrieves objects by type token and argument, and returns a ScopedResolver for a given scope.
 */
package app.typetokens;

import org.kodein.type.TypeToken;

public interface Resolver extends ResolverProvider {
    Container getRoot();

    Object retrieve(TypeToken type, Object arg);

    default Container resolveDefault() { return getRoot(); }

    ScopedResolver scopedTo(Scope scope);
}
