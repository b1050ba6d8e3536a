/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; all
 * instances are interchangeable for equals and hashCode.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class ShowAuthenticationAction extends AccountTypeScreen {
    public static final ShowAuthenticationAction INSTANCE = new ShowAuthenticationAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ShowAuthenticationAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -1349344878;
    }

    /**
     * The returned label ShowAuthentication drops the class name's Action suffix.
     */
    @Override
	public final String toString() {
        return "ShowAuthentication";
    }
}
