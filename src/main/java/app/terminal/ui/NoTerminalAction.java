/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.terminal.ui;

import app.di.dispatchers.NavigationTarget;

public final class NoTerminalAction extends NavigationTarget {
    public static final NoTerminalAction INSTANCE = new NoTerminalAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance counts as equal, since there are no fields to compare.
        if (!(obj instanceof NoTerminalAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1842728829;
    }

    @Override
    public String toString() {
        // NoNotificationAction and NoRewardsAction return the same text.
        return "NoAction";
    }
}
