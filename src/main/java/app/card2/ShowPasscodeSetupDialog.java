/*
 * Stateless card-screen value held in INSTANCE; every ShowPasscodeSetupDialog equals every other,
 * because only the type is compared.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowPasscodeSetupDialog extends AppUtilsKt {
    public static final ShowPasscodeSetupDialog INSTANCE = new ShowPasscodeSetupDialog();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowPasscodeSetupDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash keeps equal objects hashing alike.
        return -944354339;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupDialog";
    }
}
