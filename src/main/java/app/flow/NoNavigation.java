/*
 * Stateless AuthAction marker reached through INSTANCE; equality is by type alone, so every
 * NoNavigation object of this package matches another and shares one fixed hash.
 */
package app.flow;

import app.holder.AuthAction;

public final class NoNavigation extends AuthAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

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
        return -532801364;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
