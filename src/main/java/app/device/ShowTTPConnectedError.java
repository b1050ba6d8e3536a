/*
 * Defines a stateless screen action shared as INSTANCE; all ShowTTPConnectedError objects are
 * equal and hash to one constant, while null or other action types compare unequal.
 */
package app.device;

import app.action.ScreenAction;

public final class ShowTTPConnectedError extends ScreenAction {
    public static final ShowTTPConnectedError INSTANCE = new ShowTTPConnectedError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTTPConnectedError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1311801336;
    }

    @Override
    public final String toString() {
        return "ShowTTPConnectedError";
    }
}
