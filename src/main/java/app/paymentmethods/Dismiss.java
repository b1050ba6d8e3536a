/*
 * Stateless value with a shared instance; equals treats every Dismiss as equal, and hashCode
 * returns a fixed constant consistent with that.
 */
package app.paymentmethods;

public final class Dismiss extends io.sentry.config.b {

    public static final Dismiss instance = new Dismiss();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Dismiss)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 805268029;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
