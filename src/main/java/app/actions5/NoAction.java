/*
 * Stateless singleton card-info action with no fields. Every NoAction counts as equal, and
 * hashCode is a constant, so copies of it can be used as map keys without any state to match.
 */
package app.actions5;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class NoAction extends CardInfoAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of another type, or null, fails this check. Every NoAction passes, since the
        // class has no fields to compare.
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 842036995;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
