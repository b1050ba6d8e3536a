/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields, with
 * class-based equality and a constant hashCode.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class ShowAppSecurityAction extends AccountTypeScreen {
    public static final ShowAppSecurityAction INSTANCE = new ShowAppSecurityAction();

    /**
     * The identity check is a shortcut; the instanceof test alone would give the same answer for
     * any argument.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ShowAppSecurityAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return 1835518887;
    }

    @Override
	public final String toString() {
        return "ShowAppSecurity";
    }
}
