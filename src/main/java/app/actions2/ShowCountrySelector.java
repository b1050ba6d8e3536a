/*
 * Stateless screen action with a shared instance; any two ShowCountrySelector objects are equal,
 * so hashCode returns one constant and toString returns the bare name.
 */
package app.actions2;

public final class ShowCountrySelector extends actions.ScreenAction {

    public static final ShowCountrySelector instance = new ShowCountrySelector();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowCountrySelector)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 529289915;
    }

    @Override
    public final String toString() {
        return "ShowCountrySelector";
    }
}
