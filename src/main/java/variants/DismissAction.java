/*
 * A stateless singleton AccountTypeScreen value labelled "Dismiss". Callers share INSTANCE, and
 * equality depends only on type.
 */
package variants;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class DismissAction extends AccountTypeScreen {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof DismissAction) ? false : true;
    }

    @Override
    public int hashCode() {
        return -389652243;
    }

    @Override
    public String toString() {
        // This returns the same text as CardInfoDismiss, so log output alone does not tell the two
        // apart.
        return "Dismiss";
    }
}
