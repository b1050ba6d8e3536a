/*
 * A ComposeUiHelpers subtype with no state, exposed as INSTANCE. Any NavigateToProducts equals any
 * other by its type, and every one reports the same constant hash code and fixed name.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateToProducts extends ComposeUiHelpers {

    public static final NavigateToProducts INSTANCE = new NavigateToProducts();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToProducts);
    }

    @Override
    public final int hashCode() {
        return -1617445996;
    }

    @Override
    public final String toString() {
        return "NavigateToProducts";
    }
}
