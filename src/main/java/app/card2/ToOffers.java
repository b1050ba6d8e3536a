/*
 * Stateless navigation value extending CardUiHelpers, reused via INSTANCE and equal to any other
 * ToOffers.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class ToOffers extends CardUiHelpers {
    public static final ToOffers INSTANCE = new ToOffers();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToOffers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with the type-only equals.
        return -1763553439;
    }

    @Override
    public final String toString() {
        return "ToOffers";
    }
}
