/*
 * A stateless account-settings action asking for the cash advance upsell, shared as INSTANCE,
 * whose equals and hashCode depend only on the type.
 */
package app.accounts.actions;

import com.solsavan.core.utils.extensions.AccountSettingsAction;

/**
 * Action to show the cash advance upsell.
 */
public final class ShowCashAdvanceUpsell extends AccountSettingsAction {
    public static final ShowCashAdvanceUpsell INSTANCE = new ShowCashAdvanceUpsell();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowCashAdvanceUpsell)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1107952030;
    }

    @Override
    public final String toString() {
        // Returns the bare class name because the action carries no data to print.
        return "ShowCashAdvanceUpsell";
    }
}
