/*
 * Stateless value held in instance; every ToAllRepayments equals every other, so hashCode is a
 * single constant and toString returns the bare class name.
 */
package app.cashadvance;

public final class ToAllRepayments extends io.ktor.util.pipeline.h_2 {

    public static final ToAllRepayments instance = new ToAllRepayments();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToAllRepayments)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1302875827;
    }

    @Override
    public final String toString() {
        return "ToAllRepayments";
    }
}
