/*
 * Defines the "card_issuing" event kind. Any two instances compare equal, hash alike and print as
 * "CardIssuing", and INSTANCE is the shared value.
 */
package com.solsavan.lopaymerchant.services.analytics;

public final class CardIssuingEvent extends EventType {

    public static final CardIssuingEvent INSTANCE = new CardIssuingEvent("card_issuing");

    public CardIssuingEvent(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, so instances built with other names still count as equal.
        if (!(obj instanceof CardIssuingEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -354435887;
    }

    @Override
    public final String toString() {
        return "CardIssuing";
    }
}
