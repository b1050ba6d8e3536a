/*
 * A ComposeUiHelpers subtype with no data, referenced through INSTANCE. equals matches any
 * NoNavigation by type, and hashCode returns a fixed constant consistent with that rule.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NoNavigation extends ComposeUiHelpers {

    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoNavigation);
    }

    @Override
    public final int hashCode() {
        return 711103481;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
