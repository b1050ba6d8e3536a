/*
 * Stateless singleton card-info action. Equality goes by type, so any Dismiss equals INSTANCE, and
 * hashCode returns a fixed constant to stay consistent with that equality.
 */
package app.actions5;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class Dismiss extends CardInfoAction {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1630176930;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
