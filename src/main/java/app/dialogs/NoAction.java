/*
 * Stateless PayExtraAdvanceAction marker exposed as INSTANCE; any NoAction object of this package
 * equals another, and hashCode returns one constant consistent with that.
 */
package app.dialogs;

import app.payment.PayExtraAdvanceAction;

public final class NoAction extends PayExtraAdvanceAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1582452987;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
