/*
 * Stateless navigation value extending CardUiHelpers, shared through INSTANCE and equal to every
 * other NoNavigation.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class NoNavigation extends CardUiHelpers {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash matches the type-only equality, so instances hash alike.
        return -355511644;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
