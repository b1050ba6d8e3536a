/*
 * Immutable collection action carrying one flag, requiresVideoVerification. Two instances are
 * equal exactly when their flags match, so the hash is derived from that flag alone.
 */
package app.accounts;

import app.velvelix.base.CollectionAction;

import util.ToStringHelper;

public final class Continue extends CollectionAction {
    public final boolean requiresVideoVerification;

    public Continue(boolean requiresVideoVerification) {
        this.requiresVideoVerification = requiresVideoVerification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without needing a
        // separate check.
        return (obj instanceof Continue) && this.requiresVideoVerification == ((Continue) obj).requiresVideoVerification;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.requiresVideoVerification);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("Continue(requiresVideoVerification="), this.requiresVideoVerification, ")");
    }
}
