/*
 * Stateless singleton card-info action that asks for the country selector. Equality is by type
 * alone, toString returns the bare class name, and hashCode returns a fixed constant that agrees
 * with equals.
 */
package app.actions5;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;

public final class ShowCountrySelector extends CardInfoAction {
    public static final ShowCountrySelector INSTANCE = new ShowCountrySelector();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCountrySelector)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1272563116;
    }

    @Override
    public final String toString() {
        return "ShowCountrySelector";
    }
}
