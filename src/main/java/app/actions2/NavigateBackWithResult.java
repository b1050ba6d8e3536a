/*
 * Stateless navigation action exposed through instance; all NavigateBackWithResult objects equal
 * each other, so hashCode returns a single fixed constant and toString returns the plain class
 * name.
 */
package app.actions2;

public final class NavigateBackWithResult extends actions.NavigationAction {

    public static final NavigateBackWithResult instance = new NavigateBackWithResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateBackWithResult)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1869711430;
    }

    @Override
    public final String toString() {
        return "NavigateBackWithResult";
    }
}
