/*
 * A ComposeUiHelpers subtype with no fields, reached through INSTANCE. Any NavigateToBank equals
 * any other by the instanceof check, and each one returns the same constant hash.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateToBank extends ComposeUiHelpers {

    public static final NavigateToBank INSTANCE = new NavigateToBank();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToBank);
    }

    @Override
    public final int hashCode() {
        return -586774420;
    }

    @Override
    public final String toString() {
        return "NavigateToBank";
    }
}
