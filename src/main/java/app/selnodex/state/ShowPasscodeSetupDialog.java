/*
 * Stateless InitCallback singleton shared through INSTANCE: because the final class has no fields,
 * every ShowPasscodeSetupDialog is equal, which a constant hashCode and name-only toString match.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class ShowPasscodeSetupDialog extends InitCallback {
    public static final ShowPasscodeSetupDialog INSTANCE = new ShowPasscodeSetupDialog();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowPasscodeSetupDialog) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 51716957;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupDialog";
    }
}
