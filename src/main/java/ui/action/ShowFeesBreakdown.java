/*
 * A stateless AppHelper singleton for the fees breakdown.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowFeesBreakdown extends AppHelper {

    public static final ShowFeesBreakdown INSTANCE = new ShowFeesBreakdown();

    @Override
    public String toString() {
        return "ShowFeesBreakdown";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every instance equals INSTANCE, since equality depends only on type.
        return other instanceof ShowFeesBreakdown;
    }

    @Override
    public int hashCode() {
        return 1640530232;
    }
}
