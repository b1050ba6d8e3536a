/*
 * Defines a UI event carrying one isEnabled flag; equality, hashing and the text form depend on
 * that flag alone.
 */
package app.receipt;

import events.UiEvent;
import util.ToStringHelper;

public final class UpdateAutoPrint extends UiEvent {
    public final boolean isEnabled;

    public UpdateAutoPrint(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAutoPrint)) {
            return false;
        }
        // Example: UpdateAutoPrint(true) equals another built with true but not
        // UpdateAutoPrint(false), so sets and maps keep the two as distinct keys.
        return this.isEnabled == ((UpdateAutoPrint) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("UpdateAutoPrint(isEnabled="), this.isEnabled, ")");
    }
}
