/*
 * Stateless navigation target reached through its shared instance field.
 */
package ui.colour;

import app.di.dispatchers.NavigationTarget;

public final class Dismiss extends NavigationTarget {
    public static final Dismiss instance = new Dismiss();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type is the only criterion, so any two Dismiss objects are equal and null is rejected.
        if (!(obj instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits because all instances compare equal.
        return 1110971645;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
