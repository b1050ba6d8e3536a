/*
 * Stateless card-screen value held in INSTANCE; with no fields, the instanceof test alone decides
 * equality.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowScheduledPayouts extends AppUtilsKt {
    public static final ShowScheduledPayouts INSTANCE = new ShowScheduledPayouts();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowScheduledPayouts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing to the same value.
        return 524434378;
    }

    @Override
    public final String toString() {
        return "ShowScheduledPayouts";
    }
}
