/*
 * Stateless InitCallback singleton used via INSTANCE; equality holds for any NoAction object, so
 * one constant hashCode is consistent with it, and toString prints the name.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class NoAction extends InitCallback {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NoAction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1098032156;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
