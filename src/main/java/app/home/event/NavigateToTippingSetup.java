/*
 * A ComposeUiHelpers subtype without fields, used via INSTANCE. Objects are compared by class
 * alone in equals, while hashCode and toString each return one fixed value for every instance.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateToTippingSetup extends ComposeUiHelpers {

    public static final NavigateToTippingSetup INSTANCE = new NavigateToTippingSetup();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToTippingSetup);
    }

    @Override
    public final int hashCode() {
        return 1765208096;
    }

    @Override
    public final String toString() {
        return "NavigateToTippingSetup";
    }
}
