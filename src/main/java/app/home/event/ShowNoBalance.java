/*
 * A data-free ComposeLayouts subtype used through INSTANCE. Every ShowNoBalance compares equal by
 * its type and reports the same fixed hash code and name.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowNoBalance extends ComposeLayouts {

    public static final ShowNoBalance INSTANCE = new ShowNoBalance();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowNoBalance);
    }

    @Override
    public final int hashCode() {
        return 1751180860;
    }

    @Override
    public final String toString() {
        return "ShowNoBalance";
    }
}
