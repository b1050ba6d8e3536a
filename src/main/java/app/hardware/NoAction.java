/*
 * Stateless InitCallback marker reached through INSTANCE; every NoAction object of this package
 * equals another, and each returns the same fixed hash.
 */
package app.hardware;

import app.dispatch.InitCallback;

public final class NoAction extends InitCallback {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 954006230;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
