/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; equality
 * depends on class alone, and hashCode is one fixed value.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class InstantPayoutsNotSupportedDialogAction extends AccountTypeScreen {
    public static final InstantPayoutsNotSupportedDialogAction INSTANCE = new InstantPayoutsNotSupportedDialogAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof InstantPayoutsNotSupportedDialogAction;
        } else {
            return true;
        }
    }

    /**
     * A constant hash keeps equal objects hashing alike, which holds because every instance of
     * this class is equal.
     */
    @Override
	public final int hashCode() {
        return 1715030988;
    }

    @Override
	public final String toString() {
        return "InstantPayoutsNotSupportedDialog";
    }
}
