/*
 * A stateless ComposeUiHelpers value, shared as INSTANCE and compared only by its class.
 */
package app.accounts.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class ToActivity extends ComposeUiHelpers {
    public static final ToActivity INSTANCE = new ToActivity();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Since it holds no fields, passing the instanceof test is enough for equality.
        if (!(o instanceof ToActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1884484845;
    }

    @Override
    public final String toString() {
        return "ToActivity";
    }
}
