/*
 * Immutable value object holding one isAdmin flag, which alone decides equality, hashing and the
 * text form.
 */
package app.terminal.ui;

import app.di.dispatchers.NavigationTarget;

public final class ShowTapToPayTerms extends NavigationTarget {
    public final boolean isAdmin;

    public ShowTapToPayTerms(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTapToPayTerms)) {
            return false;
        }
        // Two instances are equal exactly when their isAdmin values match, so a true and a false
        // instance differ.
        return this.isAdmin == ((ShowTapToPayTerms) obj).isAdmin;
    }

    @Override
    public int hashCode() {
        // This gives 1231 for true and 1237 for false, so equal instances always hash alike.
        return Boolean.hashCode(this.isAdmin);
    }

    @Override
    public String toString() {
        return util.ToStringHelper.buildString(new StringBuilder("ShowTapToPayTerms(isAdmin="), this.isAdmin, ")");
    }
}
