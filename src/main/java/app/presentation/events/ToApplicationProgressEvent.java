/*
 * Supplies one shared INSTANCE of a ComposeLayouts subtype with no instance fields; all instances
 * compare equal and share one hash.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ToApplicationProgressEvent extends ComposeLayouts {
    public static final ToApplicationProgressEvent INSTANCE = new ToApplicationProgressEvent();

    /**
     * Null and sibling ComposeLayouts events such as ToBankingEvent all return false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToApplicationProgressEvent;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -1938800089;
    }

    @Override
	public final String toString() {
        return "ToApplicationProgress";
    }
}
