/*
 * A stateless AppHelper singleton for showing authentication.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowAuthentication extends AppHelper {

    public static final ShowAuthentication INSTANCE = new ShowAuthentication();

    @Override
    public String toString() {
        return "ShowAuthentication";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only equality matches the constant hash below.
        return other instanceof ShowAuthentication;
    }

    @Override
    public int hashCode() {
        return 675634356;
    }
}
