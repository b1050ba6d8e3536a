/*
 * Represents a screen action with no fields, published as INSTANCE; all NoAction objects compare
 * equal and share one constant hash code.
 */
package app.device;

import app.action.ScreenAction;

public final class NoAction extends ScreenAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other ScreenAction types fail here.
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 966235825;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
