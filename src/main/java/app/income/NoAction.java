/*
 * Stateless placeholder extending CardInfoComposables, reused via INSTANCE and equal to any other
 * NoAction of this package.
 */
package app.income;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class NoAction extends CardInfoComposables {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash stays consistent with the type-only equals.
        return 1832074537;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
