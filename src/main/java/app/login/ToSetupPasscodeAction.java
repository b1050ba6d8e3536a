/*
 * A stateless AppHelper marker. equals is true for any ToSetupPasscodeAction, whether INSTANCE or
 * a new copy, and hashCode returns a constant so that equal instances hash the same.
 */
package app.login;

import app.shop.core.AppHelper;

public final class ToSetupPasscodeAction extends AppHelper {
    public static final ToSetupPasscodeAction INSTANCE = new ToSetupPasscodeAction();

    @Override
    public final java.lang.String toString() {
        return "ToSetupPasscode";
    }

    @Override
    public final int hashCode() {
        return 40681453;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.login.ToSetupPasscodeAction)) {
            return false;
        }
        return true;
    }
}
