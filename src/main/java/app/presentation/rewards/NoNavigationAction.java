/*
 * Supplies one shared INSTANCE of a ComposeUiHelpers subtype with no instance fields; all
 * instances are equal and hash the same.
 */
package app.presentation.rewards;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class NoNavigationAction extends ComposeUiHelpers {
    public static final NoNavigationAction INSTANCE = new NoNavigationAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NoNavigationAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -1233975708;
    }

    /**
     * Returns NoNavigation, the same text that NoNavigationEvent and NoNavigationCardAction
     * produce.
     */
    @Override
	public final String toString() {
        return "NoNavigation";
    }
}
