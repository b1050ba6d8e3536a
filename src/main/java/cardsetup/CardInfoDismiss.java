/*
 * A stateless singleton CardInfoComposables value labelled "Dismiss". Callers share INSTANCE, and
 * equality depends only on type.
 */
package cardsetup;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

public final class CardInfoDismiss extends CardInfoComposables {
    public static final CardInfoDismiss INSTANCE = new CardInfoDismiss();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any CardInfoDismiss equals any other, so the fixed hash code below stays consistent with
        // equals.
        return !(other instanceof CardInfoDismiss) ? false : true;
    }

    @Override
    public int hashCode() {
        return 467806306;
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
