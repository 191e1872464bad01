/*
 * Supplies a ScopedResolver; Resolver extends this, so every resolver exposes one.
 */
package app.typetokens;

public interface ResolverProvider {
    ScopedResolver getResolver();
}
