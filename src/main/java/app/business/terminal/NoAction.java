/*
 * Stateless singleton subtype of h_2 with no fields, so equality is a type check, hashCode returns
 * a constant and toString returns the name.
 */
package app.business.terminal;

import io.ktor.util.pipeline.h_2;

public final class NoAction extends h_2 {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1989718965;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
