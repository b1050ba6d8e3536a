/*
 * A stateless AppHelper singleton for referrals.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowReferrals extends AppHelper {

    public static final ShowReferrals INSTANCE = new ShowReferrals();

    @Override
    public String toString() {
        return "ShowReferrals";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only equality keeps hashing consistent with equals.
        return other instanceof ShowReferrals;
    }

    @Override
    public int hashCode() {
        return -40433478;
    }
}
