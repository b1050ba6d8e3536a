/*
 * Stateless placeholder action for the account type screen, shared through INSTANCE; any two
 * NoAction objects compare equal.
 */
package accounttype.actions;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class NoAction extends AccountTypeScreen {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash stays consistent with the type-only equals above.
        return -2061746209;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
