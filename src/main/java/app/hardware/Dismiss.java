/*
 * Stateless InitCallback marker exposed as INSTANCE; equals accepts any Dismiss object of this
 * package, and hashCode returns one constant, keeping the two consistent.
 */
package app.hardware;

import app.dispatch.InitCallback;

public final class Dismiss extends InitCallback {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 728739627;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
