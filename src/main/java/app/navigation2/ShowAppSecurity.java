/*
 * Stateless navigation action, reached through the shared instance field.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class ShowAppSecurity extends NavigationAction {
    public static final ShowAppSecurity instance = new ShowAppSecurity();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on the type alone: separately created ShowAppSecurity objects are equal,
        // and null or other actions are not.
        if (!(obj instanceof ShowAppSecurity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1274932026;
    }

    @Override
    public final String toString() {
        return "ShowAppSecurity";
    }
}
