/*
 * Stateless AppHelper singleton held in INSTANCE: equality is decided purely by type, since the
 * final class carries no fields, and the fixed hashCode and name-only toString follow from that.
 */
package app.passcode.actions;

import app.shop.core.AppHelper;

public final class NavigateBackToAppSecurity extends AppHelper {
    public static final NavigateBackToAppSecurity INSTANCE = new NavigateBackToAppSecurity();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NavigateBackToAppSecurity) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -504432533;
    }

    @Override
    public final String toString() {
        return "NavigateBackToAppSecurity";
    }
}
