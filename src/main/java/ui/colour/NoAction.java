/*
 * Field-free navigation target exposed as one shared instance.
 */
package ui.colour;

import app.di.dispatchers.NavigationTarget;

public final class NoAction extends NavigationTarget {
    public static final NoAction instance = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no state to compare, every NoAction equals every other, and equals(null) returns
        // false.
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps equal instances hashing alike.
        return -81703100;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
