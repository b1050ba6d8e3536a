/*
 * Stateless card-screen value reused through INSTANCE; with no fields, equality is decided by type
 * alone.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class DismissWithLater extends AppUtilsKt {
    public static final DismissWithLater INSTANCE = new DismissWithLater();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DismissWithLater)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing alike in sets and maps.
        return -2113873655;
    }

    @Override
    public final String toString() {
        return "DismissWithLater";
    }
}
