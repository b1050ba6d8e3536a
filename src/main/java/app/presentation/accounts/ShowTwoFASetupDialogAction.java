/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; any two
 * instances are equal and hash alike.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class ShowTwoFASetupDialogAction extends AccountTypeScreen {
    public static final ShowTwoFASetupDialogAction INSTANCE = new ShowTwoFASetupDialogAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ShowTwoFASetupDialogAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -886327240;
    }

    /**
     * Returns a fixed label without the Action suffix, the same text for every instance.
     */
    @Override
	public final String toString() {
        return "ShowTwoFASetupDialog";
    }
}
