/*
 * Field-free navigation action; all instances are interchangeable with the shared one.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class ShowAuthentication extends NavigationAction {
    public static final ShowAuthentication instance = new ShowAuthentication();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, so every ShowAuthentication equals every other and the fixed
        // hashCode below stays consistent with that.
        if (!(obj instanceof ShowAuthentication)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -873082861;
    }

    @Override
    public final String toString() {
        return "ShowAuthentication";
    }
}
