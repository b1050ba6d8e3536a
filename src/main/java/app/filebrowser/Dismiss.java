/*
 * Defines a stateless singleton, INSTANCE, of type b, with type-only equality and a constant hash
 * code.
 */
package app.filebrowser;

public final class Dismiss extends io.sentry.config.b {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dismiss)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Constant so that every instance, all equal under equals, hashes the same.
     */
    public int hashCode() {
        return -1420280480;
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
