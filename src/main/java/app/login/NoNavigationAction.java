/*
 * A stateless marker of the AppHelper type. Any two NoNavigationAction objects compare equal,
 * including ones built apart from INSTANCE, and hashCode returns one constant so they also hash
 * alike.
 */
package app.login;

import app.shop.core.AppHelper;

public final class NoNavigationAction extends AppHelper {
    public static final NoNavigationAction INSTANCE = new NoNavigationAction();

    @Override
    public final java.lang.String toString() {
        return "NoNavigation";
    }

    @Override
    public final int hashCode() {
        return 481582664;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.NoNavigationAction)) {
            return false;
        }
        return true;
    }
}
