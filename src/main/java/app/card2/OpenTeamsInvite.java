/*
 * Stateless card-screen value held in INSTANCE; with no fields, any two instances compare equal.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class OpenTeamsInvite extends AppUtilsKt {
    public static final OpenTeamsInvite INSTANCE = new OpenTeamsInvite();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenTeamsInvite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps hashCode consistent with that type-only equals in hashed
        // collections.
        return 311720712;
    }

    @Override
    public final String toString() {
        return "OpenTeamsInvite";
    }
}
