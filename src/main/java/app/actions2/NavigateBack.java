/*
 * Stateless navigation action with a shared instance; equals accepts any NavigateBack, so
 * separately built ones still match, and hashCode returns one constant to stay consistent.
 */
package app.actions2;

public final class NavigateBack extends actions.NavigationAction {

    public static final NavigateBack instance = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateBack)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1486488535;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
