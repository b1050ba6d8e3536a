/*
 * Stateless navigation action exposed as one shared instance, with type-only equality.
 */
package app.accounts;

import routing.ActionBase;

public final class ToAddAccount extends ActionBase {
    public static final ToAddAccount instance = new ToAddAccount();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAddAccount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so one constant hash keeps hash-based
        // collections consistent with equals.
        return -2086422597;
    }

    @Override
    public final String toString() {
        return "ToAddAccount";
    }
}
