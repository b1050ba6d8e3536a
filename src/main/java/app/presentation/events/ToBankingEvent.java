/*
 * Supplies one shared INSTANCE of a ComposeLayouts subtype with no instance fields, compared by
 * class and hashed to a constant.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ToBankingEvent extends ComposeLayouts {
    public static final ToBankingEvent INSTANCE = new ToBankingEvent();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToBankingEvent;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return 1799781808;
    }

    /**
     * Fixed label ToBanking, identical for every instance, since there is no state to include.
     */
    @Override
	public final String toString() {
        return "ToBanking";
    }
}
