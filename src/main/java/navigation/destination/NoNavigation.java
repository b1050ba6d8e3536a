/*
 * A stateless AuthAction singleton that stands for no navigation.
 */
package navigation.destination;

import app.holder.AuthAction;

public final class NoNavigation extends AuthAction {

    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public String toString() {
        return "NoNavigation";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on type, so any instance equals INSTANCE, and the fixed hash stays
        // consistent with that.
        return other instanceof NoNavigation;
    }

    @Override
    public int hashCode() {
        return -1346196017;
    }
}
