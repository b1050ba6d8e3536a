package app.passcode.actions;

import app.holder.AuthAction;

public final class DismissScreen extends AuthAction {
    public static final DismissScreen INSTANCE = new DismissScreen();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DismissScreen) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1075466775;
    }

    /**
     * Prints "Dismiss", the same text as the selnodex Dismiss state, so log output cannot tell
     * them apart.
     */
    @Override
    public final String toString() {
        return "Dismiss";
    }
}
