/*
 * Stateless PayExtraAdvanceAction marker exposed as INSTANCE; equals accepts any Dismiss object of
 * this package, and hashCode returns one constant to stay consistent with it.
 */
package app.dialogs;

import app.payment.PayExtraAdvanceAction;

public final class Dismiss extends PayExtraAdvanceAction {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -359366554;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
