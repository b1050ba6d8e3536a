/*
 * A stateless payout action confirming the essential alert, shared as INSTANCE, with equals,
 * hashCode and toString depending only on the class.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutAction;

/**
 * Action to confirm the essential alert.
 */
public final class ConfirmEssentialAlert extends PayoutAction {
    public static final ConfirmEssentialAlert INSTANCE = new ConfirmEssentialAlert();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // No fields exist, so the instanceof check settles equality.
        if (!(o instanceof ConfirmEssentialAlert)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2065296807;
    }

    @Override
    public final String toString() {
        return "ConfirmEssentialAlert";
    }
}
