/*
 * A stateless AppHelper singleton for app security.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowAppSecurity extends AppHelper {

    public static final ShowAppSecurity INSTANCE = new ShowAppSecurity();

    @Override
    public String toString() {
        return "ShowAppSecurity";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on type, so any instance equals INSTANCE.
        return other instanceof ShowAppSecurity;
    }

    @Override
    public int hashCode() {
        return 1150923717;
    }
}
