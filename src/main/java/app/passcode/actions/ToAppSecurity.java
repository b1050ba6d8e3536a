/*
 * Stateless AuthAction singleton shared via INSTANCE: type alone decides equality because the
 * final class holds no state, so a constant hashCode and name-only toString suffice.
 */
package app.passcode.actions;

import app.holder.AuthAction;

public final class ToAppSecurity extends AuthAction {
    public static final ToAppSecurity INSTANCE = new ToAppSecurity();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ToAppSecurity) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -151016667;
    }

    @Override
    public final String toString() {
        return "ToAppSecurity";
    }
}
