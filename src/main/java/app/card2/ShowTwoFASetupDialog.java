/*
 * Stateless card-screen value shared via INSTANCE; any two ShowTwoFASetupDialog objects compare
 * equal.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowTwoFASetupDialog extends AppUtilsKt {
    public static final ShowTwoFASetupDialog INSTANCE = new ShowTwoFASetupDialog();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowTwoFASetupDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash stays consistent with that type-only equality.
        return -807857848;
    }

    @Override
    public final String toString() {
        return "ShowTwoFASetupDialog";
    }
}
