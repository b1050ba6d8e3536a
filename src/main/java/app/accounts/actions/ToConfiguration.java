package app.accounts.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

// The start id is fixed, so all instances are equal.
public final class ToConfiguration extends ComposeUiHelpers {

    /** The configuration page the screen opens on: the payout threshold. */
    public final int getConfigurationPage() {
        return 2131362700;
    }

    /**
     * Not a singleton, so each construction is a new object; compare with equals, which accepts
     * any instance.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToConfiguration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so this is 2131362700, the number toString shows.
        return Integer.hashCode(2131362700);
    }

    @Override
    public final String toString() {
        return "ToConfiguration(startId=2131362700)";
    }
}
