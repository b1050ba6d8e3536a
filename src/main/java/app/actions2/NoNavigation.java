/*
 * Stateless navigation action shared through instance; every NoNavigation equals every other,
 * hashCode is a fixed constant, and toString yields the class name.
 */
package app.actions2;

public final class NoNavigation extends actions.NavigationAction {

    public static final NoNavigation instance = new NoNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoNavigation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1452383380;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
