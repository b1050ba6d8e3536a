/*
 * Supplies one shared INSTANCE of the accountType composable ComposeUiHelpers subtype with no
 * instance fields, with class-only equality.
 */
package app.presentation.rewards;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class ToVouchersAction extends ComposeUiHelpers {
    public static final ToVouchersAction INSTANCE = new ToVouchersAction();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToVouchersAction;
        } else {
            return true;
        }
    }

    /**
     * A constant hash puts every instance in the same hash bucket, as equals requires.
     */
    @Override
	public final int hashCode() {
        return 683785871;
    }

    @Override
	public final String toString() {
        return "ToVouchers";
    }
}
