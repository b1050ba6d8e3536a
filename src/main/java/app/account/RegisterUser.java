/*
 * Immutable action holding the first install time as a long; equality and hashing both depend on
 * that value only, and toString renders it as RegisterUser(firstInstallTime=<value>).
 */
package app.account;

import app.login.ActionBase;
import util.ToStringHelper;

public final class RegisterUser extends ActionBase {
    public final long firstInstallTime;

    public RegisterUser(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUser)) {
            return false;
        }
        RegisterUser registerUser = (RegisterUser) obj;
        return this.firstInstallTime == registerUser.firstInstallTime;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, matching the equals check on the
        // same field.
        return Long.hashCode(this.firstInstallTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterUser(firstInstallTime=");
        return ToStringHelper.appendLong(this.firstInstallTime, ")", sb);
    }
}
