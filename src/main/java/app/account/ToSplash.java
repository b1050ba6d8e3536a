/*
 * Stateless marker shared through INSTANCE; any two ToSplash objects compare equal, and all return
 * the same constant hash, keeping equals and hashCode consistent.
 */
package app.account;

public final class ToSplash extends org.slf4j.helpers.g_2 {
    public static final ToSplash INSTANCE = new ToSplash();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSplash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -196797683;
    }

    @Override
    public final String toString() {
        return "ToSplash";
    }
}
