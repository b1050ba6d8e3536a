/*
 * Stateless card-screen placeholder reused through INSTANCE; any two NoAction objects of this
 * package compare equal.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class NoAction extends AppUtilsKt {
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
        // Constant hash agrees with the type-only equals above, so instances hash alike.
        return -1244642460;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
