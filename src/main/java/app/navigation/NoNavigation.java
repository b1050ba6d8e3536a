/*
 * Singleton InitCallback carrying no data; equals checks only the type, and the constant hashCode
 * keeps hashing consistent with that, so any NoNavigation instance behaves like INSTANCE in maps
 * and comparisons.
 */
package app.navigation;

import app.dispatch.InitCallback;

public final class NoNavigation extends InitCallback {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (NoNavigation.this == obj) {
            return true;
        }
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1036409049;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
