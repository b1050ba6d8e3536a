/*
 * Field-free navigation action kept as a single shared instance.
 */
package app.accounts;

import routing.ActionBase;

public final class ToOpenBanking extends ActionBase {
    public static final ToOpenBanking instance = new ToOpenBanking();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type is the only thing compared, so equals(null) is false and distinct ToOpenBanking
        // objects are equal.
        if (!(obj instanceof ToOpenBanking)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1972004115;
    }

    @Override
    public final String toString() {
        return "ToOpenBanking";
    }
}
