/*
 * Marks a Resolver as scoped, adding no members of its own.
 */
package app.typetokens;

public interface ScopedResolver extends Resolver { }
