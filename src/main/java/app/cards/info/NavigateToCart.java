/*
 * A card-info navigation action holding one selectedAsCurrent flag, so equality, hashing and text
 * all depend only on that flag.
 */
package app.cards.info;

import util.ToStringHelper;

public final class NavigateToCart extends CardInfoNavigationAction {
    public final boolean selectedAsCurrent;

    public NavigateToCart(boolean selectedAsCurrent) {
        this.selectedAsCurrent = selectedAsCurrent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToCart)) {
            return false;
        }
        NavigateToCart other = (NavigateToCart) o;
        // Two NavigateToCart actions match only if both flags agree, so true and true match but
        // true and false do not.
        return selectedAsCurrent == other.selectedAsCurrent;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(selectedAsCurrent);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("NavigateToCart(selectedAsCurrent="), selectedAsCurrent, ")");
    }
}
