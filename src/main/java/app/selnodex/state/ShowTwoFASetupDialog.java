/*
 * Stateless InitCallback singleton used through INSTANCE; with a final class and no state, type
 * alone decides equality, matched by one constant hashCode and a name-only toString.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class ShowTwoFASetupDialog extends InitCallback {
    public static final ShowTwoFASetupDialog INSTANCE = new ShowTwoFASetupDialog();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowTwoFASetupDialog) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 792029640;
    }

    @Override
    public final String toString() {
        return "ShowTwoFASetupDialog";
    }
}
