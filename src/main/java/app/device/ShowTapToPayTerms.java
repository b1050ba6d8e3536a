/*
 * Defines a screen action carrying one isAdmin flag; equality, hashing and the text form all
 * depend on that flag alone.
 */
package app.device;

import app.action.ScreenAction;

import util.ToStringHelper;

public final class ShowTapToPayTerms extends ScreenAction {
    public final boolean isAdmin;

    public ShowTapToPayTerms(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTapToPayTerms)) {
            return false;
        }
        // Example: two actions built with true are equal; true against false is not, and
        // Boolean.hashCode gives them different hashes too.
        return this.isAdmin == ((ShowTapToPayTerms) obj).isAdmin;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAdmin);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("ShowTapToPayTerms(isAdmin="), this.isAdmin, ")");
    }
}
