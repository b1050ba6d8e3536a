/*
 * A stateless marker action of the AuthAction type. Any DismissAction equals any other, so
 * equality holds even for a separately constructed copy, and hashCode returns one fixed constant
 * to stay consistent with that.
 */
package app.login;

import app.holder.AuthAction;

public final class DismissAction extends AuthAction {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final java.lang.String toString() {
        return "Dismiss";
    }

    @Override
    public final int hashCode() {
        return -1074878279;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.DismissAction)) {
            return false;
        }
        return true;
    }
}
