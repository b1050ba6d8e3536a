/*
 * Defines a field-free screen action shared as INSTANCE; equality depends only on the type, and
 * the constant hash keeps equal instances consistent when used as map or set keys.
 */
package app.device;

import app.action.ScreenAction;

public final class ShowBusinessTerminalSetup extends ScreenAction {
    public static final ShowBusinessTerminalSetup INSTANCE = new ShowBusinessTerminalSetup();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowBusinessTerminalSetup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1282850410;
    }

    @Override
    public final String toString() {
        return "ShowBusinessTerminalSetup";
    }
}
