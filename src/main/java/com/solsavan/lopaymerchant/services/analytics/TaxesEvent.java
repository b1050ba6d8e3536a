/*
 * Defines the "taxes" event kind. All instances are equal, share one hash code and print as
 * "Taxes", and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class TaxesEvent extends EventType {

    public static final TaxesEvent INSTANCE = new TaxesEvent("taxes");

    public TaxesEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any TaxesEvent matches regardless of the name it was given.
        if (!(obj instanceof TaxesEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1767893124;
    }

    @Override
    public final String toString() {
        return "Taxes";
    }
}
