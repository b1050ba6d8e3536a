/*
 * A BaseScreenState subtype wrapping one immutable balanceVisibility flag, set once in the
 * constructor. Two instances are equal only when their flags match, and toString delegates
 * formatting to ToStringHelper.build.
 */
package app.home.event;

import app.ui.action.BaseScreenState;
import util.ToStringHelper;

public final class UpdateBalanceVisibility extends BaseScreenState {
    public final boolean balanceVisibility;

    public UpdateBalanceVisibility(boolean balanceVisibility) {
        this.balanceVisibility = balanceVisibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateBalanceVisibility) && this.balanceVisibility == ((UpdateBalanceVisibility) obj).balanceVisibility;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so there are exactly two hash
        // values, one for each equality class.
        return Boolean.hashCode(this.balanceVisibility);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("UpdateBalanceVisibility(balanceVisibility="), this.balanceVisibility, ")");
    }
}
