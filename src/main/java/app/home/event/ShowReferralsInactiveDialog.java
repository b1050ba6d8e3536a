/*
 * A field-less ComposeLayouts subtype reached via INSTANCE. The instanceof check in equals makes
 * every ShowReferralsInactiveDialog equal to every other, and each returns the same constant hash
 * and name.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowReferralsInactiveDialog extends ComposeLayouts {

    public static final ShowReferralsInactiveDialog INSTANCE = new ShowReferralsInactiveDialog();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowReferralsInactiveDialog);
    }

    @Override
    public final int hashCode() {
        return 2068628042;
    }

    @Override
    public final String toString() {
        return "ShowReferralsInactiveDialog";
    }
}
