/*
 * Defines a stateless singleton, INSTANCE, that extends AuthAction rather than the g_2 base of
 * this package's other values; equality is by type only.
 */
package app.tipping;

import app.holder.AuthAction;

public final class NoNavigation extends AuthAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoNavigation)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1004994078;
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}
