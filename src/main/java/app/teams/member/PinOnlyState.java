/*
 * Stateless singleton subtype of b: equals checks only the type, hashCode returns a constant, and
 * toString returns the label "HandleMemberTypeChanged".
 */
package app.teams.member;

import io.sentry.config.b;

public final class PinOnlyState extends b {
    public static final PinOnlyState INSTANCE = new PinOnlyState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PinOnlyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1884953619;
    }

    @Override
    public final String toString() {
        return "HandleMemberTypeChanged";
    }
}
