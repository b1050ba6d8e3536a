/*
 * Stateless value with a shared instance; every ShowS700Upsell equals every other, hashCode
 * returns one constant to match, and toString returns the class name.
 */
package app.paymentmethods;

public final class ShowS700Upsell extends io.sentry.config.b {

    public static final ShowS700Upsell instance = new ShowS700Upsell();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowS700Upsell)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 877649019;
    }

    @Override
    public final String toString() {
        return "ShowS700Upsell";
    }
}
