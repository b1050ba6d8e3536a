/*
 * Immutable action carrying one checkbox flag; equality and hash depend only on isChecked.
 */
package app.account;

import app.login.ActionBase;
import util.ToStringHelper;

public final class TermsChecked extends ActionBase {
    public final boolean isChecked;

    public TermsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsChecked)) {
            return false;
        }
        TermsChecked termsChecked = (TermsChecked) obj;
        return this.isChecked == termsChecked.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The printed label is TnCChecked rather than the class name, so log output reads
        // TnCChecked(isChecked=true) for a checked box.
        return ToStringHelper.appendBoolean(new StringBuilder("TnCChecked(isChecked="), this.isChecked, ")");
    }
}
