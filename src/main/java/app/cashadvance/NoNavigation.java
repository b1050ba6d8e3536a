/*
 * Stateless value with a shared instance; equals accepts any NoNavigation, hashCode returns one
 * fixed constant to match, and toString returns the class name.
 */
package app.cashadvance;

public final class NoNavigation extends io.ktor.util.pipeline.h_2 {

    public static final NoNavigation instance = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoNavigation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1439388946;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
