package app.passcode.actions;

import app.holder.AuthAction;

public final class NoActionNavigation extends AuthAction {
    public static final NoActionNavigation INSTANCE = new NoActionNavigation();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NoActionNavigation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 858182616;
    }

    /**
     * Prints "NoAction", identical to the selnodex NoAction state's text, so logs alone cannot
     * distinguish the two.
     */
    @Override
    public final String toString() {
        return "NoAction";
    }
}
