/*
 * Field-free AppHelper singleton: every ShowAccountSetup equals every other by type check alone,
 * hashCode is a constant matching that rule, and toString returns the bare class name.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowAccountSetup  extends AppHelper {
    public static final ShowAccountSetup INSTANCE = new ShowAccountSetup();

    @Override
    public final boolean equals(Object obj) {
        if (ShowAccountSetup.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAccountSetup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2122908741;
    }

    @Override
    public final String toString() {
        return "ShowAccountSetup";
    }
}
