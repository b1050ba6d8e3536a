/*
 * Stateless navigation action carrying no data. Every ToHome equals every other and shares one
 * constant hash, so INSTANCE can be reused.
 */
package app.action;

public final class ToHome extends NavigationAction {
    public static final ToHome INSTANCE = new ToHome();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToHome)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ToHome";
    }

    @Override
    public int hashCode() {
        return -617108291;
    }
}
