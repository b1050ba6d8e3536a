/*
 * Stateless navigation action with a shared instance and type-based equality.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class NoAction extends NavigationAction {
    public static final NoAction instance = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and unrelated types fail here; any two NoAction objects are equal because the class
        // has no state.
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -895222251;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
