/*
 * A stateless ComposeLayouts subtype shared through INSTANCE. equals checks only the type, so each
 * ShowPaymentMethods matches, and hashCode gives one constant in line with that rule.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowPaymentMethods extends ComposeLayouts {

    public static final ShowPaymentMethods INSTANCE = new ShowPaymentMethods();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowPaymentMethods);
    }

    @Override
    public final int hashCode() {
        return -761341173;
    }

    @Override
    public final String toString() {
        return "ShowPaymentMethods";
    }
}
