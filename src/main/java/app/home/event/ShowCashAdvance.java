/*
 * A ComposeLayouts subtype with no state, held as INSTANCE. Any ShowCashAdvance equals any other
 * by its class, and each one returns the same constant hash code.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowCashAdvance extends ComposeLayouts {

    public static final ShowCashAdvance INSTANCE = new ShowCashAdvance();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowCashAdvance);
    }

    @Override
    public final int hashCode() {
        return 1829534192;
    }

    @Override
    public final String toString() {
        return "ShowCashAdvance";
    }
}
