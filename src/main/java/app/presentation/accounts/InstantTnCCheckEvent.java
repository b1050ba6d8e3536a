/*
 * Holds a single checkbox flag as an immutable BaseScreenState value; two events are equal exactly
 * when their flags match, and hashCode and toString derive from that flag alone.
 */
package app.presentation.accounts;

import app.ui.action.BaseScreenState;
import util.ToStringHelper;

public final class InstantTnCCheckEvent extends BaseScreenState {
    /**
     * Final, so the flag set in the constructor never changes.
     */
    public final boolean isChecked;

    public InstantTnCCheckEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InstantTnCCheckEvent) {
                InstantTnCCheckEvent other = (InstantTnCCheckEvent)o;
                if (this.isChecked == other.isChecked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so equal events hash alike.
     */
    @Override
	public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
	public final String toString() {
        return ToStringHelper.appendBooleanAndBuild(new StringBuilder("InstantTnCCheck(isChecked="), this.isChecked, ")");
    }
}
