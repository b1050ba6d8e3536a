/*
 * Supplies one shared INSTANCE of a ComposeLayouts subtype with no instance fields; equality is by
 * class, and hashCode is one fixed value.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class NavigateBackEvent extends ComposeLayouts {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NavigateBackEvent;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -661665965;
    }

    /**
     * The label NavigateBack is identical to the text returned by NavigateBackAction in the
     * rewards package.
     */
    @Override
	public final String toString() {
        return "NavigateBack";
    }
}
