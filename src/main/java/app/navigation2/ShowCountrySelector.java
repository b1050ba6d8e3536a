/*
 * Stateless navigation action with one shared instance and type-only equality.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class ShowCountrySelector extends NavigationAction {
    public static final ShowCountrySelector instance = new ShowCountrySelector();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this type matches; null and other navigation actions do not.
        if (!(obj instanceof ShowCountrySelector)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A single constant serves as the hash because all instances compare equal.
        return 909737818;
    }

    @Override
    public final String toString() {
        return "ShowCountrySelector";
    }
}
