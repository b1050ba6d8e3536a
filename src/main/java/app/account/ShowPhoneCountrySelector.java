/*
 * Stateless NavigationTarget marker reached through INSTANCE; every ShowPhoneCountrySelector
 * object equals every other, and all hash to one constant.
 */
package app.account;

import app.di.dispatchers.NavigationTarget;

public final class ShowPhoneCountrySelector extends NavigationTarget {
    public static final ShowPhoneCountrySelector INSTANCE = new ShowPhoneCountrySelector();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPhoneCountrySelector)) {
            return false;
        }
        // With no fields to compare, passing the type check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -556324915;
    }

    @Override
    public final String toString() {
        return "ShowPhoneCountrySelector";
    }
}
