/*
 * Stateless PayExtraAdvanceAction marker reached through INSTANCE; every DismissWithResult object
 * equals every other, and all share one fixed hash, so they collapse to one key.
 */
package app.dialogs;

import app.payment.PayExtraAdvanceAction;

public final class DismissWithResult extends PayExtraAdvanceAction {
    public static final DismissWithResult INSTANCE = new DismissWithResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissWithResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1683869065;
    }

    @Override
    public final String toString() {
        return "DismissWithResult";
    }
}
