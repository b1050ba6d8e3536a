/*
 * A stateless AuthAction marker. Equality depends only on the runtime type, so `new
 * DismissWithResultAction().equals(INSTANCE)` is true, and hashCode returns a single constant so
 * that equal values hash alike.
 */
package app.login;

import app.holder.AuthAction;

public final class DismissWithResultAction extends AuthAction {
    public static final DismissWithResultAction INSTANCE = new DismissWithResultAction();

    @Override
    public final java.lang.String toString() {
        return "DismissWithResult";
    }

    @Override
    public final int hashCode() {
        return -749999588;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.DismissWithResultAction)) {
            return false;
        }
        return true;
    }
}
