/*
 * A stateless singleton CardInfoComposables value labelled "NoAction". Callers share INSTANCE, and
 * equality depends only on type.
 */
package cardsetup;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class CardInfoNoAction extends CardInfoComposables {
    public static final CardInfoNoAction INSTANCE = new CardInfoNoAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, which is why hashCode can return one constant for every
        // instance.
        return !(other instanceof CardInfoNoAction) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1455007871;
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
