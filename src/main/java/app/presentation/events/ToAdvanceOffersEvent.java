/*
 * Supplies one shared INSTANCE of a ComposeLayouts subtype with no instance fields; instances are
 * equal by class alone.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ToAdvanceOffersEvent extends ComposeLayouts {
    public static final ToAdvanceOffersEvent INSTANCE = new ToAdvanceOffersEvent();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToAdvanceOffersEvent;
        } else {
            return true;
        }
    }

    /**
     * One fixed value for every instance, which keeps hashCode consistent with class-only equals.
     */
    @Override
	public final int hashCode() {
        return -28347709;
    }

    @Override
	public final String toString() {
        return "ToAdvanceOffers";
    }
}
