/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; any two
 * instances are equal and hash alike.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class DismissAction extends AccountTypeScreen {
    public static final DismissAction INSTANCE = new DismissAction();

    /**
     * Null and unrelated types fail the instanceof test, so only another DismissAction matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof DismissAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -1803358227;
    }

    @Override
	public final String toString() {
        return "Dismiss";
    }
}
