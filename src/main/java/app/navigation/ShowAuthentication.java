/*
 * Data-free ActionBase singleton whose equality depends on type alone, so comparing against
 * INSTANCE works for any ShowAuthentication object; the fixed hashCode and name-only toString
 * follow the same rule.
 */
package app.navigation;

import app.action.ActionBase;

public final class ShowAuthentication extends ActionBase {
    public static final ShowAuthentication INSTANCE = new ShowAuthentication();

    @Override
    public final boolean equals(Object obj) {
        if (ShowAuthentication.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAuthentication)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1204728937;
    }

    @Override
    public final String toString() {
        return "ShowAuthentication";
    }
}
