/*
 * A stateless account-settings action asking for the cash advance waitlist alert, shared through
 * INSTANCE.
 */
package app.accounts.actions;

import com.solsavan.core.utils.extensions.AccountSettingsAction;

/**
 * Action to show a cash advance waitlist alert.
 */
public final class ShowCashAdvanceWaitListAlert extends AccountSettingsAction {
    public static final ShowCashAdvanceWaitListAlert INSTANCE = new ShowCashAdvanceWaitListAlert();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal to any object of this class, since it holds no state; this pairs with the fixed
        // hashCode below.
        if (!(o instanceof ShowCashAdvanceWaitListAlert)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -221476072;
    }

    @Override
    public final String toString() {
        return "ShowCashAdvanceWaitListAlert";
    }
}
