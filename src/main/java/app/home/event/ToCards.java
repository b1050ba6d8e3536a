/*
 * A field-less ComposeUiHelpers subtype shared as INSTANCE. Every ToCards equals every other
 * through the instanceof check, and each one hashes to the same constant.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ToCards extends ComposeUiHelpers {

    public static final ToCards INSTANCE = new ToCards();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ToCards);
    }

    @Override
    public final int hashCode() {
        return 444229092;
    }

    @Override
    public final String toString() {
        return "ToCards";
    }
}
