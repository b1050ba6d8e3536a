/*
 * Stateless value held in instance; any two NoAction objects are equal, so hashCode is one
 * constant and toString returns the name.
 */
package app.paymentmethods;

public final class NoAction extends io.sentry.config.b {

    public static final NoAction instance = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -968580604;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
