/*
 * Stateless singleton subtype of h_2: equals matches any Dismiss by type, hashCode is a fixed
 * constant, and toString gives the bare name.
 */
package app.business.terminal;

import io.ktor.util.pipeline.h_2;

public final class Dismiss extends h_2 {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dismiss)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1593433708;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
