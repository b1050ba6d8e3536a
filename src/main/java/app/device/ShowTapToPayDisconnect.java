/*
 * Defines a stateless screen action shared as INSTANCE; equals is a type check only, hashCode a
 * fixed constant, and toString the class name, so all instances behave identically.
 */
package app.device;

import app.action.ScreenAction;

public final class ShowTapToPayDisconnect extends ScreenAction {
    public static final ShowTapToPayDisconnect INSTANCE = new ShowTapToPayDisconnect();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTapToPayDisconnect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -774811075;
    }

    @Override
    public final String toString() {
        return "ShowTapToPayDisconnect";
    }
}
