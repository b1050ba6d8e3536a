/*
 * Defines a stateless object extending h_2 and shared as INSTANCE; all ToReceiptVAT objects
 * compare equal, share one constant hash, and print as the class name.
 */
package app.receipt;

import io.ktor.util.pipeline.h_2;

public final class ToReceiptVAT extends h_2 {
    public static final ToReceiptVAT INSTANCE = new ToReceiptVAT();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToReceiptVAT)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1989750165;
    }

    @Override
    public final String toString() {
        return "ToReceiptVAT";
    }
}
