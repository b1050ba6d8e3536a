/*
 * Stateless value with a shared instance; equals accepts any SetUpReader, hashCode returns a
 * matching fixed constant, and toString returns the class name.
 */
package app.paymentmethods;

public final class SetUpReader extends io.sentry.config.b {

    public static final SetUpReader instance = new SetUpReader();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetUpReader)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -362612749;
    }

    @Override
    public final String toString() {
        return "SetUpReader";
    }
}
