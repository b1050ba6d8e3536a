/*
 * Supplies one shared INSTANCE of a CardInfoComposables subtype with no instance fields; all
 * instances are equal to each other and share a constant hash.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class ToExternalAccountSelectionAction extends CardInfoComposables {
    public static final ToExternalAccountSelectionAction INSTANCE = new ToExternalAccountSelectionAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToExternalAccountSelectionAction;
        } else {
            return true;
        }
    }

    /**
     * Constant hash, which keeps the equals contract because equals never looks past the class.
     */
    @Override
	public final int hashCode() {
        return -2030594556;
    }

    @Override
	public final String toString() {
        return "ToExternalAccountSelection";
    }
}
