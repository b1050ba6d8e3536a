/*
 * Stateless z_2 subclass exposed as a shared instance, equal to any other NoNavigation.
 */
package app.navigation2;

import androidx.work.z_2;

public final class NoNavigation extends z_2 {
    public static final NoNavigation instance = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash is valid because equality never looks beyond the type, so all instances
        // must hash alike.
        return -1197880235;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
