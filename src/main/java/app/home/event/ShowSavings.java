/*
 * A data-free ComposeLayouts subtype held as INSTANCE. Any ShowSavings equals any other by the
 * type test and shares one constant hash code.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowSavings extends ComposeLayouts {

    public static final ShowSavings INSTANCE = new ShowSavings();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowSavings);
    }

    @Override
    public final int hashCode() {
        return 2115848538;
    }

    @Override
    public final String toString() {
        return "ShowSavings";
    }
}
