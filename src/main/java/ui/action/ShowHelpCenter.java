/*
 * A stateless AppHelper singleton for the help center.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowHelpCenter extends AppHelper {

    public static final ShowHelpCenter INSTANCE = new ShowHelpCenter();

    @Override
    public String toString() {
        return "ShowHelpCenter";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only equality keeps hashing consistent with equals.
        return other instanceof ShowHelpCenter;
    }

    @Override
    public int hashCode() {
        return -1900917966;
    }
}
