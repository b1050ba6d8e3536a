/*
 * A stateless AppHelper singleton for redeeming a code.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class ShowRedeemCode extends AppHelper {

    public static final ShowRedeemCode INSTANCE = new ShowRedeemCode();

    @Override
    public String toString() {
        return "ShowRedeemCode";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on type, so any instance equals INSTANCE.
        return other instanceof ShowRedeemCode;
    }

    @Override
    public int hashCode() {
        return -821778971;
    }
}
