/*
 * A stateless AppHelper singleton for the account screen.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowMyAccount extends AppHelper {

    public static final ShowMyAccount INSTANCE = new ShowMyAccount();

    @Override
    public String toString() {
        return "ShowMyAccount";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only equality matches the fixed hash constant.
        return other instanceof ShowMyAccount;
    }

    @Override
    public int hashCode() {
        return -1940673755;
    }
}
