/*
 * Stateless InitCallback singleton kept in INSTANCE: any two ShowSchedulePayout objects compare
 * equal, the constant hashCode stays consistent with that, and toString prints the class name.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class ShowSchedulePayout extends InitCallback {
    public static final ShowSchedulePayout INSTANCE = new ShowSchedulePayout();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowSchedulePayout) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 308601799;
    }

    @Override
    public final String toString() {
        return "ShowSchedulePayout";
    }
}
