/*
 * Stateless navigation value extending CardUiHelpers, shared through INSTANCE; with no fields,
 * every instance equals every other.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class ToCashAdvanceApplication extends CardUiHelpers {
    public static final ToCashAdvanceApplication INSTANCE = new ToCashAdvanceApplication();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToCashAdvanceApplication)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash stays consistent with that equality in hashed collections.
        return -330155573;
    }

    @Override
    public final String toString() {
        return "ToCashAdvanceApplication";
    }
}
