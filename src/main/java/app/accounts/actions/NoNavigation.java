/*
 * A stateless ComposeUiHelpers subtype standing for no navigation, reached through the shared
 * INSTANCE.
 */
package app.accounts.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class NoNavigation extends ComposeUiHelpers {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type is the only thing compared, so any NoNavigation, shared or newly built, is equal.
        if (!(o instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1848257592;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
