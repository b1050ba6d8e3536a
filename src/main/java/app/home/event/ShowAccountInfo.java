/*
 * A stateless ComposeLayouts subtype reached through INSTANCE. equals compares only the class, so
 * any ShowAccountInfo matches, and hashCode returns the same fixed value for each object.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowAccountInfo extends ComposeLayouts {

    public static final ShowAccountInfo INSTANCE = new ShowAccountInfo();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowAccountInfo);
    }

    @Override
    public final int hashCode() {
        return -1906005860;
    }

    @Override
    public final String toString() {
        return "ShowAccountInfo";
    }
}
