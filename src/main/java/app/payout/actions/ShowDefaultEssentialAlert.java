/*
 * A stateless payout action asking for the default essential alert, shared as INSTANCE, whose
 * equality depends only on the class.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutAction;

/**
 * Action to show a default essential alert.
 */
public final class ShowDefaultEssentialAlert extends PayoutAction {
    public static final ShowDefaultEssentialAlert INSTANCE = new ShowDefaultEssentialAlert();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDefaultEssentialAlert)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 558175133;
    }

    @Override
    public final String toString() {
        // Prints the bare class name, as there is no data to show.
        return "ShowDefaultEssentialAlert";
    }
}
