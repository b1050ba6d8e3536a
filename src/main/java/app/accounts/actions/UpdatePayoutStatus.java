/*
 * A state action carrying one flag for whether payouts are paused, where two actions are equal
 * exactly when their flags match.
 */
package app.accounts.actions;

import app.ui.action.AccountSettingsStateAction;
import util.ToStringHelper;

/**
 * Action to update the payout status.
 */
public final class UpdatePayoutStatus extends AccountSettingsStateAction {
    public final boolean paused;

    public UpdatePayoutStatus(boolean paused) {
        this.paused = paused;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatePayoutStatus)) {
            return false;
        }
        UpdatePayoutStatus other = (UpdatePayoutStatus) o;
        return paused == other.paused;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal actions hash alike.
        return Boolean.hashCode(paused);
    }

    @Override
    public final String toString() {
        // ToStringHelper builds the text from the prefix, the flag and a closing parenthesis.
        return ToStringHelper.appendAndClose(new StringBuilder("UpdatePayoutStatus(paused="), paused, ")");
    }
}
