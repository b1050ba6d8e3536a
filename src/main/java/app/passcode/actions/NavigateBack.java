/*
 * Stateless AppHelper singleton exposed as INSTANCE; any two NavigateBack objects compare equal,
 * so returning one fixed hashCode keeps hashing consistent, and toString prints the bare name.
 */
package app.passcode.actions;

import app.shop.core.AppHelper;

public final class NavigateBack extends AppHelper {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NavigateBack) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1637914203;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
