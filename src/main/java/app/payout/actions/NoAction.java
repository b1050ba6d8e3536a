/*
 * A stateless payout action meaning nothing is to be done, shared as INSTANCE and compared only by
 * class.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutAction;

/**
 * Action indicating no action will be taken.
 */
public final class NoAction extends PayoutAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This NoAction is a distinct class from the card-info and account-settings NoAction, so
        // those never match here.
        if (!(o instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -390738772;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
