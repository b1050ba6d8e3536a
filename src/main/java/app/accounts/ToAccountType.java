/*
 * Stateless navigation action, normally used through its shared instance rather than new objects.
 */
package app.accounts;

import routing.ActionBase;

public final class ToAccountType extends ActionBase {
    public static final ToAccountType instance = new ToAccountType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, so every ToAccountType equals every other and null gives
        // false.
        if (!(obj instanceof ToAccountType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -571963528;
    }

    @Override
    public final String toString() {
        return "ToAccountType";
    }
}
