/*
 * A stateless payout dismiss action, shared as INSTANCE and compared by type rather than identity.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutAction;

/**
 * Action to dismiss.
 */
public final class Dismiss extends PayoutAction {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only this package's Dismiss passes, because the account-settings Dismiss is a separate
        // class and fails this check.
        if (!(o instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1793739413;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
