/*
 * A stateless singleton CardInfoAction value labelled "NoNavigation". Callers share INSTANCE, and
 * equality depends only on type.
 */
package cardsetup;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class NoNavigationAction extends CardInfoAction {
    public static final NoNavigationAction INSTANCE = new NoNavigationAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so the constant hash code below matches it for every
        // instance.
        return !(other instanceof NoNavigationAction) ? false : true;
    }

    @Override
    public int hashCode() {
        return 901475519;
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}
