/*
 * Stateless InitCallback singleton reached via INSTANCE; equality depends only on being a
 * ShowPasscodeSetupScreen, so a fixed hashCode satisfies the equals contract, and toString returns
 * the bare name.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class ShowPasscodeSetupScreen extends InitCallback {
    public static final ShowPasscodeSetupScreen INSTANCE = new ShowPasscodeSetupScreen();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowPasscodeSetupScreen) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 476112513;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupScreen";
    }
}
