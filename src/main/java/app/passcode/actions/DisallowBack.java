/*
 * Stateless AuthAction singleton used through INSTANCE; because the class is final and has no
 * fields, every instance is equal, which the constant hashCode and plain-name toString match.
 */
package app.passcode.actions;

import app.holder.AuthAction;

public final class DisallowBack extends AuthAction {
    public static final DisallowBack INSTANCE = new DisallowBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DisallowBack) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -46968061;
    }

    @Override
    public final String toString() {
        return "DisallowBack";
    }
}
