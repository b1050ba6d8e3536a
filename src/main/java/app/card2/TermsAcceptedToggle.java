/*
 * Action holding one checked flag; equality and hashing both depend only on that flag, so toggles
 * with the same value are interchangeable.
 */
package app.card2;

import app.event.Action;
import util.ToStringHelper;

public final class TermsAcceptedToggle extends Action {
    public final boolean checked;

    public TermsAcceptedToggle(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("TermsAccepted(isChecked="), this.checked, ")");
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or a different type fails the instanceof test, giving false; otherwise the flags
        // decide.
        return (other instanceof TermsAcceptedToggle) && this.checked == ((TermsAcceptedToggle) other).checked;
    }
}
