/*
 * Represents a navigation action with no fields, exposed as INSTANCE; equality is by type alone,
 * so every NoNavigation equals every other and hashes to the same constant.
 */
package app.device;

import app.action.NavigationAction;

public final class NoNavigation extends NavigationAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2144794383;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
