/*
 * A data-free ComposeUiHelpers subtype used through INSTANCE. Equality is decided by the
 * instanceof check alone, and hashCode returns a single fixed value, so all instances behave as
 * one.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateToPayment extends ComposeUiHelpers {

    public static final NavigateToPayment INSTANCE = new NavigateToPayment();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToPayment);
    }

    @Override
    public final int hashCode() {
        return -529382954;
    }

    @Override
    public final String toString() {
        return "NavigateToPayment";
    }
}
