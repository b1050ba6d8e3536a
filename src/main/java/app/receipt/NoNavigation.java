/*
 * Defines a stateless object extending h_2 and shared as INSTANCE; equality depends only on the
 * type, so every NoNavigation matches and hashes alike.
 */
package app.receipt;

import io.ktor.util.pipeline.h_2;

public final class NoNavigation extends h_2 {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1421194850;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
