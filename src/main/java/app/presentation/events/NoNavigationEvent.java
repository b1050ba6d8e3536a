/*
 * Supplies one shared INSTANCE of a ComposeLayouts subtype with no instance fields, with
 * class-only equality and a constant hashCode.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class NoNavigationEvent extends ComposeLayouts {
    public static final NoNavigationEvent INSTANCE = new NoNavigationEvent();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NoNavigationEvent;
        } else {
            return true;
        }
    }

    /**
     * A fixed hash is valid here because every instance of this class is equal to every other.
     */
    @Override
	public final int hashCode() {
        return -695771120;
    }

    @Override
	public final String toString() {
        return "NoNavigation";
    }
}
