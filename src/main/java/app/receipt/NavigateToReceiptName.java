/*
 * Defines a stateless object extending h_2 and shared as INSTANCE; any two NavigateToReceiptName
 * objects are equal, and null or other types compare unequal.
 */
package app.receipt;

import io.ktor.util.pipeline.h_2;

public final class NavigateToReceiptName extends h_2 {
    public static final NavigateToReceiptName INSTANCE = new NavigateToReceiptName();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToReceiptName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1079574354;
    }

    @Override
    public final String toString() {
        return "NavigateToReceiptName";
    }
}
