/*
 * A stateless AppHelper singleton for the logout dialog.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowLogoutDialog extends AppHelper {

    public static final ShowLogoutDialog INSTANCE = new ShowLogoutDialog();

    @Override
    public String toString() {
        return "ShowLogoutDialog";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on type, so any instance equals INSTANCE.
        return other instanceof ShowLogoutDialog;
    }

    @Override
    public int hashCode() {
        return 1551763630;
    }
}
