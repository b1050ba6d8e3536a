/*
 * Supplies one shared INSTANCE of the accountType composable ComposeUiHelpers subtype with no
 * instance fields; equality is by class, and hashCode is fixed.
 */
package app.presentation.rewards;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class NavigateBackAction extends ComposeUiHelpers {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    /**
     * Only NavigateBackAction passes, so NavigateBackEvent never equals it even though both print
     * the same label.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NavigateBackAction;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -1199870553;
    }

    @Override
	public final String toString() {
        return "NavigateBack";
    }
}
