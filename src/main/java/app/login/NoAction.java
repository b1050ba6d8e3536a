/*
 * A stateless AuthAction marker whose equals accepts any NoAction instance, not just the shared
 * INSTANCE. hashCode is one fixed constant, which keeps it consistent with that type-only
 * equality.
 */
package app.login;

import app.holder.AuthAction;

public final class NoAction extends AuthAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final java.lang.String toString() {
        return "NoAction";
    }

    @Override
    public final int hashCode() {
        return 876425992;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.NoAction)) {
            return false;
        }
        return true;
    }
}
