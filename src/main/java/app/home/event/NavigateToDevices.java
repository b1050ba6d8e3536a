/*
 * A field-less ComposeUiHelpers subtype held as a single INSTANCE. equals tests only the class, so
 * every NavigateToDevices matches, and hashCode is a fixed constant in step with that.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NavigateToDevices extends ComposeUiHelpers {

    public static final NavigateToDevices INSTANCE = new NavigateToDevices();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToDevices);
    }

    @Override
    public final int hashCode() {
        return 1817099437;
    }

    @Override
    public final String toString() {
        return "NavigateToDevices";
    }
}
