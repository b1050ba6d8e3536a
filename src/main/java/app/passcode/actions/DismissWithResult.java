/*
 * Stateless AuthAction singleton shared through INSTANCE: equality depends only on being a
 * DismissWithResult, so the constant hashCode satisfies the equals contract, and toString prints
 * the class name.
 */
package app.passcode.actions;

import app.holder.AuthAction;

public final class DismissWithResult extends AuthAction {
    public static final DismissWithResult INSTANCE = new DismissWithResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DismissWithResult) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -320720052;
    }

    @Override
    public final String toString() {
        return "DismissWithResult";
    }
}
