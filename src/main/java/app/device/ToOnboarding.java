/*
 * Defines a stateless navigation action shared as INSTANCE; every ToOnboarding equals every other,
 * hashes to one constant, and prints as its class name.
 */
package app.device;

import app.action.NavigationAction;

public final class ToOnboarding extends NavigationAction {
    public static final ToOnboarding INSTANCE = new ToOnboarding();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and other navigation types.
        if (!(obj instanceof ToOnboarding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1083118898;
    }

    @Override
    public final String toString() {
        return "ToOnboarding";
    }
}
