/*
 * Stateless card-screen value reused through INSTANCE and equal to any other ShowSavings object.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowSavings extends AppUtilsKt {
    public static final ShowSavings INSTANCE = new ShowSavings();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowSavings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash agrees with the type-only equals above.
        return -197604401;
    }

    @Override
    public final String toString() {
        return "ShowSavings";
    }
}
