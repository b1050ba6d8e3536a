/*
 * Stateless AuthAction singleton reached via INSTANCE: with no fields and a final class, any
 * ShowNewPasscodeSet equals any other, matched by a constant hashCode and name-only toString.
 */
package app.passcode.actions;

import app.holder.AuthAction;

public final class ShowNewPasscodeSet extends AuthAction {
    public static final ShowNewPasscodeSet INSTANCE = new ShowNewPasscodeSet();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowNewPasscodeSet) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -500912158;
    }

    @Override
    public final String toString() {
        return "ShowNewPasscodeSet";
    }
}
