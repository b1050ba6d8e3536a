/*
 * Stateless card-screen value shared through INSTANCE; equality is decided by the type test alone.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowAppSecurity extends AppUtilsKt {
    public static final ShowAppSecurity INSTANCE = new ShowAppSecurity();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowAppSecurity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash means all ShowAppSecurity objects land in the same hash bucket, as equals
        // requires.
        return -555022185;
    }

    @Override
    public final String toString() {
        return "ShowAppSecurity";
    }
}
