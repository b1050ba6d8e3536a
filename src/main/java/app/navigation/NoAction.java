/*
 * Stateless ActionBase singleton with type-based equality: every NoAction object equals every
 * other and shares one fixed hash, so a second instance still matches INSTANCE.
 */
package app.navigation;

import app.action.ActionBase;

public final class NoAction extends ActionBase {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (NoAction.this == obj) {
            return true;
        }
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1557614233;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
