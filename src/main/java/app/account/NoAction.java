/*
 * Stateless NavigationTarget marker exposed as INSTANCE; equals accepts any NoAction object of
 * this package and hashCode returns one constant, keeping the two consistent.
 */
package app.account;

import app.di.dispatchers.NavigationTarget;

public final class NoAction extends NavigationTarget {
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
        return -1031543744;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
