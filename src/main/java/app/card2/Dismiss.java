/*
 * Stateless dismiss value for the card screen, shared through INSTANCE and equal to any other
 * Dismiss.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class Dismiss extends AppUtilsKt {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash agrees with the type-only equals above.
        return 2043288797;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
