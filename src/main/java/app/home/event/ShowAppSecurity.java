/*
 * A ComposeLayouts subtype with no fields, shared as INSTANCE. Two ShowAppSecurity objects are
 * always equal through the instanceof check, and both return one constant hash and name.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowAppSecurity extends ComposeLayouts {

    public static final ShowAppSecurity INSTANCE = new ShowAppSecurity();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowAppSecurity);
    }

    @Override
    public final int hashCode() {
        return -1074804574;
    }

    @Override
    public final String toString() {
        return "ShowAppSecurity";
    }
}
