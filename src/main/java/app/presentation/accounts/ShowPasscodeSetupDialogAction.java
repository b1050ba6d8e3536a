/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; equality
 * is decided by class, so a newly built instance still equals it.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class ShowPasscodeSetupDialogAction extends AccountTypeScreen {
    public static final ShowPasscodeSetupDialogAction INSTANCE = new ShowPasscodeSetupDialogAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ShowPasscodeSetupDialogAction;
        } else {
            return true;
        }
    }

    /**
     * One fixed hash for all instances keeps hashCode in step with equals.
     */
    @Override
	public final int hashCode() {
        return 2131164909;
    }

    @Override
	public final String toString() {
        return "ShowPasscodeSetupDialog";
    }
}
