/*
 * Marks a stateless screen action, exposed as the shared INSTANCE, whose identity is its type
 * alone.
 */
package app.device;

import app.action.ScreenAction;

public final class HandleConnection extends ScreenAction {
    public static final HandleConnection INSTANCE = new HandleConnection();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any HandleConnection passes this check, so separately built objects still equal INSTANCE
        // and share its fixed hash.
        if (!(obj instanceof HandleConnection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -734171008;
    }

    @Override
    public final String toString() {
        return "HandleConnection";
    }
}
