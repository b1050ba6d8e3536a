/*
 * A stateless singleton CardInfoAction value labelled "NavigateBack". Callers share INSTANCE, and
 * equality depends only on type.
 */
package cardsetup;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class NavigateBackAction extends CardInfoAction {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NavigateBackAction equals any other, so the constant hash code keeps the equals and
        // hashCode contract.
        return !(other instanceof NavigateBackAction) ? false : true;
    }

    @Override
    public int hashCode() {
        return 935580674;
    }

    @Override
    public String toString() {
        return "NavigateBack";
    }
}
