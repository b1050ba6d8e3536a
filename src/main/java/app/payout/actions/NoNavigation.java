/*
 * A stateless payout navigation action meaning no navigation is required, reached through the
 * shared INSTANCE.
 */
package app.payout.actions;

import com.solsavan.core.utils.extensions.PayoutNavigationAction;

/**
 * Action to indicate no navigation is required.
 */
public final class NoNavigation extends PayoutNavigationAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with equals, which treats all NoNavigation objects of this class as
        // one.
        return -1151659028;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
