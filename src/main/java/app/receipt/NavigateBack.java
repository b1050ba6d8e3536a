/*
 * Defines a stateless object shared as INSTANCE, extending h_2; equality is by type alone, so all
 * NavigateBack objects match and share one constant hash.
 */
package app.receipt;

import io.ktor.util.pipeline.h_2;

public final class NavigateBack extends h_2 {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1387089695;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
