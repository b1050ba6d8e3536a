/*
 * Defines a stateless object extending h_2 and shared as INSTANCE; equals reduces to a type check,
 * hashCode returns a constant, and toString returns the class name.
 */
package app.receipt;

import io.ktor.util.pipeline.h_2;

public final class NavigateToReceiptAddress extends h_2 {
    public static final NavigateToReceiptAddress INSTANCE = new NavigateToReceiptAddress();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToReceiptAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 540950257;
    }

    @Override
    public final String toString() {
        return "NavigateToReceiptAddress";
    }
}
