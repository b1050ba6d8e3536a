/*
 * Supplies one shared INSTANCE of an AccountTypeScreen subtype with no instance fields; every
 * instance is equal to every other.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class NoActionAction extends AccountTypeScreen {
    public static final NoActionAction INSTANCE = new NoActionAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NoActionAction;
        } else {
            return true;
        }
    }

    /**
     * Fixed hash, consistent with equals because the class is the only thing compared.
     */
    @Override
	public final int hashCode() {
        return -231615916;
    }

    @Override
	public final String toString() {
        return "NoAction";
    }
}
