/*
 * Stateless value held in instance; equals treats all NoNavigation objects as equal, hashCode
 * returns a matching constant, and toString gives the class name.
 */
package app.alerts;

public final class NoNavigation extends org.slf4j.helpers.g_2 {

    public static final NoNavigation instance = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoNavigation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1887942968;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
