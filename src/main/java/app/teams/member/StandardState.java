/*
 * Stateless singleton subtype of b: equals checks only the type, hashCode returns a constant, and
 * toString returns the label "HandleMemberUpdated".
 */
package app.teams.member;

import io.sentry.config.b;

public final class StandardState extends b {
    public static final StandardState INSTANCE = new StandardState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StandardState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 584577038;
    }

    @Override
    public final String toString() {
        return "HandleMemberUpdated";
    }
}
