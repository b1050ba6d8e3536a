/*
 * Stateless AuthAction singleton kept in INSTANCE; equality is true for any ShowSetupComplete
 * object, the hashCode is a single constant to stay consistent, and toString prints the name.
 */
package app.passcode.actions;

import app.holder.AuthAction;

public final class ShowSetupComplete extends AuthAction {
    public static final ShowSetupComplete INSTANCE = new ShowSetupComplete();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowSetupComplete) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1203923832;
    }

    @Override
    public final String toString() {
        return "ShowSetupComplete";
    }
}
