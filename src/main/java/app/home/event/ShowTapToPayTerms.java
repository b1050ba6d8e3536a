/*
 * A ComposeLayouts subtype carrying one immutable isAdmin flag. Instances are equal only when both
 * flags match, and toString passes a prefix, the flag and ")" to ToStringHelper.build.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;
import util.ToStringHelper;

public final class ShowTapToPayTerms extends ComposeLayouts {
    public final boolean isAdmin;

    public ShowTapToPayTerms(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowTapToPayTerms) && this.isAdmin == ((ShowTapToPayTerms) obj).isAdmin;
    }

    @Override
    public final int hashCode() {
        // The hash is 1231 when isAdmin is true and 1237 when it is false, so the hash splits
        // exactly as equals does.
        return Boolean.hashCode(this.isAdmin);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("ShowTapToPayTerms(isAdmin="), this.isAdmin, ")");
    }
}
