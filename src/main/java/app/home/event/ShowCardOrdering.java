/*
 * A field-less ComposeLayouts subtype used through INSTANCE. equals relies only on the instanceof
 * test, and hashCode plus toString return fixed values, so every ShowCardOrdering acts
 * identically.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowCardOrdering extends ComposeLayouts {

    public static final ShowCardOrdering INSTANCE = new ShowCardOrdering();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowCardOrdering);
    }

    @Override
    public final int hashCode() {
        return 1670534403;
    }

    @Override
    public final String toString() {
        return "ShowCardOrdering";
    }
}
