/*
 * A stateless payout action asking for the dialog shown when instant payouts are not supported,
 * used via the shared INSTANCE.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutAction;

/**
 * Action to show a dialog when instant payouts are not supported.
 */
public final class InstantPayoutsNotSupportedDialog extends PayoutAction {
    public static final InstantPayoutsNotSupportedDialog INSTANCE = new InstantPayoutsNotSupportedDialog();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type alone decides equality because there are no fields, and the fixed hashCode below
        // matches.
        if (!(o instanceof InstantPayoutsNotSupportedDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1602862628;
    }

    @Override
    public final String toString() {
        return "InstantPayoutsNotSupportedDialog";
    }
}
