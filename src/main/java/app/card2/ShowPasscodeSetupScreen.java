/*
 * Stateless card-screen value shared through INSTANCE; it carries no data, so equals checks the
 * type only.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class ShowPasscodeSetupScreen extends AppUtilsKt {
    public static final ShowPasscodeSetupScreen INSTANCE = new ShowPasscodeSetupScreen();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowPasscodeSetupScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash stays in step with that equality in sets and maps.
        return -519958783;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupScreen";
    }
}
