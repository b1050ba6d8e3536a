/*
 * Holds one long selectedDate as an immutable AdvanceOfferExtensions value; equality compares that
 * value exactly, and hashCode and toString use it as well.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import util.ToStringHelper;

public final class ShowDatePickerEvent extends AdvanceOfferExtensions {
    public final long selectedDate;

    public ShowDatePickerEvent(long selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowDatePickerEvent) {
                ShowDatePickerEvent other = (ShowDatePickerEvent)o;
                if (this.selectedDate == other.selectedDate) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so 5 hashes to 5 and equal dates
     * hash alike.
     */
    @Override
	public final int hashCode() {
        return Long.hashCode(this.selectedDate);
    }

    @Override
	public final String toString() {
        // The text labels the value selection rather than selectedDate.
        StringBuilder builder = new StringBuilder("ShowDatePicker(selection=");
        return ToStringHelper.appendLongAndBuild(this.selectedDate, ")", builder);
    }
}
