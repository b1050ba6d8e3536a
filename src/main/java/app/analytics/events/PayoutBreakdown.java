/*
 * Event type named payout_breakdown, shared via INSTANCE; the name is forwarded to the EventType
 * constructor.
 */
package app.analytics.events;

import com.solsavan.lopaymerchant.services.analytics.EventType;

public final class PayoutBreakdown extends EventType {
    public static final PayoutBreakdown INSTANCE = new PayoutBreakdown("payout_breakdown");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayoutBreakdown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 686163092;
    }

    @Override
    public final String toString() {
        return "PayoutDetail";
    }

    public PayoutBreakdown(String eventName) {
        super(eventName);
    }
}
