/*
 * Holds a single int index as an immutable BaseScreenState value; equality and hashCode depend on
 * that index alone.
 */
package app.presentation.accounts;

import app.ui.action.BaseScreenState;

public final class UpdatePayoutFrequencyEvent extends BaseScreenState {
    /**
     * Stored as given; no range check is made, so negative or out-of-range indexes are accepted.
     */
    public final int index;

    public UpdatePayoutFrequencyEvent(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdatePayoutFrequencyEvent) {
                UpdatePayoutFrequencyEvent other = (UpdatePayoutFrequencyEvent)o;
                if (this.index == other.index) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Integer.hashCode returns the value itself, so index 3 hashes to 3.
     */
    @Override
	public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
	public final String toString() {
        StringBuilder builder = new StringBuilder("UpdatePayoutFrequency(index=");
        return androidx.compose.material.a_2.h(this.index, ")", builder);
    }
}
