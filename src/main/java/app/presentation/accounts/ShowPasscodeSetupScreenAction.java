/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields, compared
 * by class and hashed to a constant.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class ShowPasscodeSetupScreenAction extends AccountTypeScreen {
    public static final ShowPasscodeSetupScreenAction INSTANCE = new ShowPasscodeSetupScreenAction();

    /**
     * Never equal to a ShowPasscodeSetupDialogAction, since the instanceof test names this class
     * only.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ShowPasscodeSetupScreenAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -1739406831;
    }

    @Override
	public final String toString() {
        return "ShowPasscodeSetupScreen";
    }
}
