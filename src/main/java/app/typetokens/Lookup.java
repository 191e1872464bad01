/*
 * Declares what a lookup supplies: a container type, plus an optional parent and scope.
 */
package app.typetokens;

public interface Lookup {
    Container getType();
    default LookupParent getParent() { return null;  }
    default Scope getScope() { return Scopes.defaultScope();  }
}
