/*
 * A ComposeLayouts subtype with no data, used as INSTANCE. equals matches any ShowReferrals by
 * type, and hashCode returns a fixed value so equal objects hash the same.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowReferrals extends ComposeLayouts {

    public static final ShowReferrals INSTANCE = new ShowReferrals();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowReferrals);
    }

    @Override
    public final int hashCode() {
        return 574009559;
    }

    @Override
    public final String toString() {
        return "ShowReferrals";
    }
}
