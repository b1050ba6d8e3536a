/*
 * A stateless payout navigation action leading to external account selection, used through the
 * shared INSTANCE and compared by type.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutNavigationAction;

/**
 * Action to navigate to external account selection.
 */
public final class ToExternalAccountSelection extends PayoutNavigationAction {
    public static final ToExternalAccountSelection INSTANCE = new ToExternalAccountSelection();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With no fields, passing instanceof is all equality needs.
        if (!(o instanceof ToExternalAccountSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1508949596;
    }

    @Override
    public final String toString() {
        return "ToExternalAccountSelection";
    }
}
