/*
 * Supplies one shared INSTANCE of a subtype of the core extensions ComposeUiHelpers, with no
 * instance fields; equality is by class, and hashCode is a constant.
 */
package app.presentation.rewards;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class RefreshOffersEvent extends ComposeUiHelpers {
    public static final RefreshOffersEvent INSTANCE = new RefreshOffersEvent();

    /**
     * Identity is checked first, then class membership; null yields false.
     */
    @Override
	public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof RefreshOffersEvent;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return 1656808613;
    }

    @Override
	public final String toString() {
        return "RefreshOffers";
    }
}
