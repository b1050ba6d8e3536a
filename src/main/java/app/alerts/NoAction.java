/*
 * Stateless NavigationTarget with a shared instance; any two NoAction objects are equal, hashCode
 * is one fixed constant, and toString returns the name.
 */
package app.alerts;

public final class NoAction extends app.di.dispatchers.NavigationTarget {

    public static final NoAction instance = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 617774584;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
