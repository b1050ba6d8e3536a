/*
 * Stateless card-screen value shared through INSTANCE, equal to every other DismissWithSuccess
 * object.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class DismissWithSuccess extends AppUtilsKt {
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
        return -1733645504;
    }

    @Override
    public final String toString() {
        return "DismissWithSuccess";
    }
}
