/*
 * Holds one long date as an immutable BaseScreenState value; two events are equal exactly when
 * their dates match, and hashCode derives from the date alone.
 */
package app.presentation.events;

import app.ui.action.BaseScreenState;
import util.ToStringHelper;

public final class UpdateDobEvent extends BaseScreenState {
    public final long date;

    public UpdateDobEvent(long date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateDobEvent) {
                UpdateDobEvent other = (UpdateDobEvent)o;
                if (this.date == other.date) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Long.hashCode XORs the two 32-bit halves, so equal dates give equal hashes; date 7 hashes to
     * 7.
     */
    @Override
	public final int hashCode() {
        return Long.hashCode(this.date);
    }

    @Override
	public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateDOB(date=");
        return ToStringHelper.appendLongAndBuild(this.date, ")", builder);
    }
}
