/*
 * Stateless value held in instance; equals accepts any ShowTTPTerms, hashCode is a single fixed
 * constant, and toString returns the name.
 */
package app.paymentmethods;

public final class ShowTTPTerms extends io.sentry.config.b {

    public static final ShowTTPTerms instance = new ShowTTPTerms();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowTTPTerms)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -185539647;
    }

    @Override
    public final String toString() {
        return "ShowTTPTerms";
    }
}
