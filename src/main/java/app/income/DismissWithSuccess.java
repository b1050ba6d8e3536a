/*
 * Stateless value extending CardInfoComposables, shared through INSTANCE; it has no fields, so
 * equality rests on type alone.
 */
package app.income;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class DismissWithSuccess extends CardInfoComposables {
    public static final DismissWithSuccess INSTANCE = new DismissWithSuccess();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DismissWithSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with that equality.
        return 57144005;
    }

    @Override
    public final String toString() {
        return "DismissWithSuccess";
    }
}
