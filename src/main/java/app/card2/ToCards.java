/*
 * Stateless navigation value extending CardUiHelpers, held in INSTANCE and equal to any other
 * ToCards.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class ToCards extends CardUiHelpers {
    public static final ToCards INSTANCE = new ToCards();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches the type-only equals.
        return -1869223847;
    }

    @Override
    public final String toString() {
        return "ToCards";
    }
}
