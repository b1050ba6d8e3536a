/*
 * Supplies one shared INSTANCE of a subtype of the core extensions ComposeUiHelpers, a different
 * class from the one NavigateBackAction here extends; it has no instance fields.
 */
package app.presentation.rewards;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NoActionEvent extends ComposeUiHelpers {
    public static final NoActionEvent INSTANCE = new NoActionEvent();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof NoActionEvent;
        } else {
            return true;
        }
    }

    /**
     * Fixed hash, matching class-only equals.
     */
    @Override
	public final int hashCode() {
        return -1287407836;
    }

    @Override
	public final String toString() {
        return "NoAction";
    }
}
