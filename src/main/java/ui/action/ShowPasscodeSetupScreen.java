/*
 * An AppHelper with no fields; all instances compare equal and hash alike.
 */
package ui.action;

import app.shop.core.AppHelper;

// passcodeSetupRequired is always true.
public final class ShowPasscodeSetupScreen extends AppHelper {

    @Override
    public String toString() {
        return "ShowPasscodeSetupScreen(passcodeSetupRequired=true)";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowPasscodeSetupScreen;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(true) is 1231 for every instance, which keeps it consistent with the
        // type-only equals.
        return Boolean.hashCode(true);
    }
}
