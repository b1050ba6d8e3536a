/*
 * A stateless AppHelper singleton for the two-factor setup dialog.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowTwoFASetupDialog extends AppHelper {

    public static final ShowTwoFASetupDialog INSTANCE = new ShowTwoFASetupDialog();

    @Override
    public String toString() {
        return "ShowTwoFASetupDialog";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on type, which the constant hash matches.
        return other instanceof ShowTwoFASetupDialog;
    }

    @Override
    public int hashCode() {
        return -501468454;
    }
}
