/*
 * Stateless InitCallback singleton reached through INSTANCE: with a final class and no fields,
 * every HandleSuccess is equal, matched by a constant hashCode and a name-only toString.
 */
package app.selnodex.state;

import app.dispatch.InitCallback;

public final class HandleSuccess extends InitCallback {
    public static final HandleSuccess INSTANCE = new HandleSuccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HandleSuccess) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1142228046;
    }

    @Override
    public final String toString() {
        return "HandleSuccess";
    }
}
