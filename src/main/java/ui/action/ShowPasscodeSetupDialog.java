/*
 * A stateless AppHelper singleton for the passcode setup dialog.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowPasscodeSetupDialog extends AppHelper {

    public static final ShowPasscodeSetupDialog INSTANCE = new ShowPasscodeSetupDialog();

    @Override
    public String toString() {
        return "ShowPasscodeSetupDialog";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance equals INSTANCE, and the constant hash agrees.
        return other instanceof ShowPasscodeSetupDialog;
    }

    @Override
    public int hashCode() {
        return -103421685;
    }
}
