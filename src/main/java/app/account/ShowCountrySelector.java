/*
 * Stateless NavigationTarget marker reached through INSTANCE; it equals any ShowCountrySelector
 * object, hashes to one constant and prints its class name.
 */
package app.account;

import app.di.dispatchers.NavigationTarget;

public final class ShowCountrySelector extends NavigationTarget {
    public static final ShowCountrySelector INSTANCE = new ShowCountrySelector();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCountrySelector)) {
            return false;
        }
        // No fields exist, so the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -765157297;
    }

    @Override
    public final String toString() {
        return "ShowCountrySelector";
    }
}
