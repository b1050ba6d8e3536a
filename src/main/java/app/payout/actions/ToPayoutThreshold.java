/*
 * A stateless payout navigation action leading to payout threshold settings, shared as INSTANCE.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutNavigationAction;

/**
 * Action to navigate to payout threshold settings.
 */
public final class ToPayoutThreshold extends PayoutNavigationAction {
    public static final ToPayoutThreshold INSTANCE = new ToPayoutThreshold();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal to any ToPayoutThreshold, including ones built with new, since nothing else is
        // compared.
        if (!(o instanceof ToPayoutThreshold)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1592249709;
    }

    @Override
    public final String toString() {
        return "ToPayoutThreshold";
    }
}
