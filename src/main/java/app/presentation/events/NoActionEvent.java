/*
 * Supplies one shared INSTANCE of an AdvanceOfferExtensions subtype with no instance fields; any
 * instance equals any other and hashes the same.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class NoActionEvent extends AdvanceOfferExtensions {
    public static final NoActionEvent INSTANCE = new NoActionEvent();

    /**
     * The rewards package's NoActionEvent, which has the same simple name, fails this test.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NoActionEvent;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return 435322064;
    }

    @Override
	public final String toString() {
        return "NoAction";
    }
}
