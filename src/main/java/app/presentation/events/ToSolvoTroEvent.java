/*
 * Supplies one shared INSTANCE of a ComposeLayouts subtype with no instance fields; any two
 * instances are equal and hash alike.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ToSolvoTroEvent extends ComposeLayouts {
    public static final ToSolvoTroEvent INSTANCE = new ToSolvoTroEvent();

    /**
     * instanceof rejects null, so equals(null) is false without a separate null check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ToSolvoTroEvent;
        } else {
            return true;
        }
    }

    @Override
	public final int hashCode() {
        return -391711374;
    }

    @Override
	public final String toString() {
        return "ToSolvoTro";
    }
}
