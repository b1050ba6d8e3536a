/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; equality
 * depends on class alone, and hashCode is a fixed value to match.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class AskCancelConfirmationAction extends AccountTypeScreen {
    public static final AskCancelConfirmationAction INSTANCE = new AskCancelConfirmationAction();

    /**
     * Identity is checked first, then type, so every instance of this class counts as equal, and
     * null or other types do not.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof AskCancelConfirmationAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -2106743221;
    }

    @Override
	public final String toString() {
        return "AskCancelConfirmation";
    }
}
