/*
 * A stateless singleton AccountTypeScreen value labelled "NoAction". Callers share INSTANCE, and
 * equality depends only on type.
 */
package variants;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class NoAction extends AccountTypeScreen {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NoAction equals any other, so the fixed hash code stays consistent with equals.
        return !(other instanceof NoAction) ? false : true;
    }

    @Override
    public int hashCode() {
        return 643596628;
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
