/*
 * Defines the "payments" event kind. All instances are equal, share a constant hash and print as
 * "Payments", and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class PaymentsEvent extends EventType {

    public static final PaymentsEvent INSTANCE = new PaymentsEvent("payments");

    public PaymentsEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is tested, so the stored name plays no part in equality.
        if (!(obj instanceof PaymentsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -225490846;
    }

    @Override
    public final String toString() {
        return "Payments";
    }
}
