/*
 * Action carrying the state of the terms-and-conditions checkbox. Equality and hashCode use only
 * isChecked, so two separately built TnCChecked(true) objects are equal and hash alike, while a
 * true one and a false one differ.
 */
package app.actions5;

import util.ToStringHelper;

import app.event.Action;

public final class TnCChecked extends Action {
    public final boolean isChecked;

    public TnCChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TnCChecked)) {
            return false;
        }
        TnCChecked that = (TnCChecked) obj;
        return this.isChecked == that.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The text is built by ToStringHelper from the prefix, the flag and a closing parenthesis.
        return ToStringHelper.build(new StringBuilder("TnCChecked(isChecked="), this.isChecked, ")");
    }
}
