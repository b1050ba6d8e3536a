/*
 * Stateless singleton subtype of b whose equality is a plain type check, with a constant hash and
 * a toString of "NoAction".
 */
package app.teams.member;

import io.sentry.config.b;

public final class NoActionMember extends b {
    public static final NoActionMember INSTANCE = new NoActionMember();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoActionMember)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2061652510;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
