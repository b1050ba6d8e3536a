/*
 * Stateless singleton AuthAction whose equality depends on type alone: any two NoNavigation
 * objects compare equal, and toString gives the bare class name.
 */
package app.actions3;

import app.holder.AuthAction;

public final class NoNavigation extends AuthAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (NoNavigation.this == obj) {
            return true;
        }
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash value, so every equal instance hashes alike, as equals requires.
        return 1612467423;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
