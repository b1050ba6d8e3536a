/*
 * Defines a UI event carrying one shouldShow flag; equals compares that flag, hashCode uses
 * Boolean.hashCode of it, and toString wraps it in the class name.
 */
package app.receipt;

import events.UiEvent;
import util.ToStringHelper;

public final class UpdateShowAddress extends UiEvent {
    public final boolean shouldShow;

    public UpdateShowAddress(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateShowAddress)) {
            return false;
        }
        // Example: UpdateShowAddress(false) equals another built with false but not one built with
        // true.
        return this.shouldShow == ((UpdateShowAddress) obj).shouldShow;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShow);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("UpdateShowAddress(shouldShow="), this.shouldShow, ")");
    }
}
