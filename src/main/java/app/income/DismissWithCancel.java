/*
 * Stateless value extending CardInfoComposables, held in INSTANCE; any two DismissWithCancel
 * objects compare equal.
 */
package app.income;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class DismissWithCancel extends CardInfoComposables {
    public static final DismissWithCancel INSTANCE = new DismissWithCancel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DismissWithCancel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash keeps hashCode consistent with that type-only equals.
        return -1859839112;
    }

    @Override
    public final String toString() {
        return "DismissWithCancel";
    }
}
