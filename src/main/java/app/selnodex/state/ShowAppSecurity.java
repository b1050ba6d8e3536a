/*
 * Stateless InitCallback singleton held in INSTANCE: type alone decides equality since the final
 * class carries no state, and the fixed hashCode and plain-name toString follow from that.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class ShowAppSecurity extends InitCallback {
    public static final ShowAppSecurity INSTANCE = new ShowAppSecurity();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowAppSecurity) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 72966167;
    }

    @Override
    public final String toString() {
        return "ShowAppSecurity";
    }
}
