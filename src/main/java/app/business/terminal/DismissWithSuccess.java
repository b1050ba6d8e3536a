/*
 * Stateless singleton subtype of h_2 that compares by type alone, so any DismissWithSuccess equals
 * INSTANCE; the hash never varies and toString prints the class name.
 */
package app.business.terminal;

import io.ktor.util.pipeline.h_2;

public final class DismissWithSuccess extends h_2 {
    public static final DismissWithSuccess INSTANCE = new DismissWithSuccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DismissWithSuccess)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 704883281;
    }

    @Override
    public final String toString() {
        return "DismissWithSuccess";
    }
}
