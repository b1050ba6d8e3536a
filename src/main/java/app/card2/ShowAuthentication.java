/*
 * Stateless card-screen value reused via INSTANCE, equal to any other ShowAuthentication since it
 * stores no fields.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowAuthentication extends AppUtilsKt {
    public static final ShowAuthentication INSTANCE = new ShowAuthentication();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowAuthentication)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash stays consistent with the type-only equals.
        return 1189281442;
    }

    @Override
    public final String toString() {
        return "ShowAuthentication";
    }
}
