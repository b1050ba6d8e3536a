/*
 * Singleton NavigationTarget with no state: equals succeeds for any DismissMember instance,
 * hashCode is a fixed constant, and toString returns the text "Dismiss".
 */
package app.teams.member;

import app.di.dispatchers.NavigationTarget;

public final class DismissMember extends NavigationTarget {
    public static final DismissMember INSTANCE = new DismissMember();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissMember)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1016756733;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
