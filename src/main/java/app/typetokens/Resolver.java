package app.typetokens;

import org.kodein.type.s_2;

public interface Resolver extends ResolverProvider {
    Container getRoot();

    Object retrieve(s_2 type, Object arg);

    /**
     * By default, resolving without a type falls back to the root container.
     */
    default Container resolveDefault() { return getRoot(); }

    ScopedResolver scopedTo(Scope scope);
}
