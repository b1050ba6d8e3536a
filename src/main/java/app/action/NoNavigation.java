/*
 * Stateless navigation action with no fields. Any two NoNavigation objects compare equal and hash
 * to one constant, so the shared INSTANCE stands for all of them.
 */
package app.action;

public final class NoNavigation extends NavigationAction {
    public static final NoNavigation INSTANCE = new NoNavigation();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoNavigation)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }

    @Override
    public int hashCode() {
        return -1285225672;
    }
}
