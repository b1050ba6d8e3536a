/*
 * Stateless navigation action, reached through the shared instance field.
 */
package app.accounts;

import routing.ActionBase;

public final class NoNavigation extends ActionBase {
    public static final NoNavigation instance = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NoNavigation counts as equal, so separately constructed objects match the shared
        // instance.
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant satisfies the hash contract because all instances are equal.
        return -1729167543;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
