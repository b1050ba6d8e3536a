/*
 * Stateless AuthAction marker shared through INSTANCE; any ToHome object of this package equals
 * another, and all of them return the same constant hash.
 */
package app.flow;

import app.holder.AuthAction;

public final class ToHome extends AuthAction {
    public static final ToHome INSTANCE = new ToHome();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToHome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1877284559;
    }

    @Override
    public final String toString() {
        return "ToHome";
    }
}
