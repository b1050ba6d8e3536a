/*
 * Stateless marker reached through INSTANCE; any NoNavigation object of this package equals
 * another, and all of them return the same constant hash.
 */
package app.account;

public final class NoNavigation extends org.slf4j.helpers.g_2 {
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
        return -994945152;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
