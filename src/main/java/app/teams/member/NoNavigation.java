/*
 * Singleton NavigationTarget with no fields, so any NoNavigation equals INSTANCE; the hash is a
 * fixed constant and toString returns the class name.
 */
package app.teams.member;

import app.di.dispatchers.NavigationTarget;

public final class NoNavigation extends NavigationTarget {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoNavigation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1824612130;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
