/*
 * A ComposeLayouts subtype without data, reached as INSTANCE. Equality is decided by the
 * instanceof check only, and hashCode returns one constant so equal values hash alike.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowFeeBreakdown extends ComposeLayouts {

    public static final ShowFeeBreakdown INSTANCE = new ShowFeeBreakdown();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowFeeBreakdown);
    }

    @Override
    public final int hashCode() {
        return 883978554;
    }

    @Override
    public final String toString() {
        return "ShowFeeBreakdown";
    }
}
