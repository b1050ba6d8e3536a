/*
 * A data-free ComposeLayouts subtype exposed as INSTANCE. equals succeeds for any
 * ShowAuthentication, whatever its identity, and hashCode gives a fixed constant so hashing agrees
 * with equality.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowAuthentication extends ComposeLayouts {

    public static final ShowAuthentication INSTANCE = new ShowAuthentication();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowAuthentication);
    }

    @Override
    public final int hashCode() {
        return -290767177;
    }

    @Override
    public final String toString() {
        return "ShowAuthentication";
    }
}
