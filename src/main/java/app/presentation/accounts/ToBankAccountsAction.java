/*
 * Supplies one shared INSTANCE of a CardInfoComposables subtype with no instance fields; equals
 * checks class only, with a matching fixed hashCode.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class ToBankAccountsAction extends CardInfoComposables {
    public static final ToBankAccountsAction INSTANCE = new ToBankAccountsAction();

    /**
     * Null, or any other CardInfoComposables subtype such as NoNavigationCardAction, gives false
     * here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToBankAccountsAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return 868608892;
    }

    @Override
	public final String toString() {
        return "ToBankAccounts";
    }
}
