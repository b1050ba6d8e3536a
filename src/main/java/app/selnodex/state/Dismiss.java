/*
 * Stateless InitCallback singleton exposed as INSTANCE; any Dismiss equals any other, the fixed
 * hashCode keeps that consistent, and toString returns the bare name.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class Dismiss extends InitCallback {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Dismiss) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1355281501;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
