/*
 * Stateless AuthAction singleton reached through INSTANCE: any AllowBack compares equal to any
 * other, the fixed hashCode keeps that consistent, and toString gives the class name.
 */
package app.passcode.actions;

import app.holder.AuthAction;

public final class AllowBack extends AuthAction {
    public static final AllowBack INSTANCE = new AllowBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AllowBack) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1775562607;
    }

    @Override
    public final String toString() {
        return "AllowBack";
    }
}
