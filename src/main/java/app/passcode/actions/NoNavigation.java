/*
 * Stateless AppHelper singleton used through INSTANCE; every NoNavigation object equals every
 * other, the constant hashCode keeps hash-based collections consistent, and toString returns the
 * name.
 */
package app.passcode.actions;

import app.shop.core.AppHelper;

public final class NoNavigation extends AppHelper {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NoNavigation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1603809048;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
