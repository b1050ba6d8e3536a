/*
 * Stateless value held in instance; all ShowPaymentLinkTerms objects compare equal, so hashCode is
 * a single fixed constant and toString returns the bare name.
 */
package app.paymentmethods;

public final class ShowPaymentLinkTerms extends io.sentry.config.b {

    public static final ShowPaymentLinkTerms instance = new ShowPaymentLinkTerms();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowPaymentLinkTerms)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -774597999;
    }

    @Override
    public final String toString() {
        return "ShowPaymentLinkTerms";
    }
}
