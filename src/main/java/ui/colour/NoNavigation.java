/*
 * Stateless g_2 subclass reached through its shared instance field.
 */
package ui.colour;

import org.slf4j.helpers.g_2;

public final class NoNavigation extends g_2 {
    public static final NoNavigation instance = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NoNavigation matches here, so separately created objects compare equal to the shared
        // one.
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant is enough since every instance is equal.
        return -70877564;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
