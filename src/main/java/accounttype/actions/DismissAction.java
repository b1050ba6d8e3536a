/*
 * Stateless dismiss action for the account type screen, reached through INSTANCE, that compares
 * equal to any other DismissAction.
 */
package accounttype.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class DismissAction extends AccountTypeScreen {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DismissAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches the type-only equals, so all instances hash alike in sets and
        // maps.
        return 354362626;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
