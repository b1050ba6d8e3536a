/*
 * A stateless AppHelper singleton for support.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowSupport extends AppHelper {

    public static final ShowSupport INSTANCE = new ShowSupport();

    @Override
    public String toString() {
        return "ShowSupport";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance equals INSTANCE, and the fixed hash agrees.
        return other instanceof ShowSupport;
    }

    @Override
    public int hashCode() {
        return -499658477;
    }
}
