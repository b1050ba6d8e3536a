/*
 * Stateless singleton card-info action for the terms screen. Every instance equals every other,
 * since only the runtime type is checked, and hashCode returns a single constant to match.
 */
package app.actions5;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class ShowTerms extends CardInfoAction {
    public static final ShowTerms INSTANCE = new ShowTerms();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTerms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1010354594;
    }

    @Override
    public final String toString() {
        return "ShowTerms";
    }
}
