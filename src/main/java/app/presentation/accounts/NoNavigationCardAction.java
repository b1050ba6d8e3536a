/*
 * Supplies one shared INSTANCE of a CardInfoComposables subtype with no instance fields; instances
 * compare equal by class and share one fixed hash.
 */
package app.presentation.accounts;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class NoNavigationCardAction extends CardInfoComposables {
    public static final NoNavigationCardAction INSTANCE = new NoNavigationCardAction();

    /**
     * Returns false for null, since instanceof fails on null, and true for any
     * NoNavigationCardAction.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NoNavigationCardAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return 736817556;
    }

    @Override
	public final String toString() {
        return "NoNavigation";
    }
}
