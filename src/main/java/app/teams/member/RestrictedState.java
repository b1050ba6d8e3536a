/*
 * Stateless singleton subtype of b: equals checks only the type, hashCode returns a fixed
 * constant, and toString returns the label "HandleMemberFrozen".
 */
package app.teams.member;

import io.sentry.config.b;

public final class RestrictedState extends b {
    public static final RestrictedState INSTANCE = new RestrictedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestrictedState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1115639021;
    }

    @Override
    public final String toString() {
        return "HandleMemberFrozen";
    }
}
