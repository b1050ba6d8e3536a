/*
 * A stateless ComposeUiHelpers subtype exposed as INSTANCE. Any ToVouchers equals another by class
 * alone, and hashCode returns a single constant consistent with that.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ToVouchers extends ComposeUiHelpers {

    public static final ToVouchers INSTANCE = new ToVouchers();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ToVouchers);
    }

    @Override
    public final int hashCode() {
        return -386814620;
    }

    @Override
    public final String toString() {
        return "ToVouchers";
    }
}
