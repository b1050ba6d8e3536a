/*
 * Parameter name stripeId held in INSTANCE, with the key name passed to the ParamName constructor.
 */
package app.analytics.events;

public final class StripeId extends ParamName {
    public static final StripeId INSTANCE = new StripeId("stripeId");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StripeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 395824497;
    }

    @Override
    public final String toString() {
        return "StripeId";
    }

    public StripeId(String keyName) {
        super(keyName);
    }
}
