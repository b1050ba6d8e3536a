/*
 * A stateless AppHelper marker. Any ToHomeAction equals any other because equals checks only the
 * type, and hashCode returns one fixed constant so equal objects share a hash.
 */
package app.login;

import app.shop.core.AppHelper;

public final class ToHomeAction extends AppHelper {
    public static final ToHomeAction INSTANCE = new ToHomeAction();

    @Override
    public final java.lang.String toString() {
        return "ToHome";
    }

    @Override
    public final int hashCode() {
        return -575892531;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.ToHomeAction)) {
            return false;
        }
        return true;
    }
}
