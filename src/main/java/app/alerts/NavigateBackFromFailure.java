/*
 * Stateless value with a shared instance; equals accepts any NavigateBackFromFailure, hashCode
 * returns a fixed constant to match, and toString returns the class name.
 */
package app.alerts;

public final class NavigateBackFromFailure extends org.slf4j.helpers.g_2 {

    public static final NavigateBackFromFailure instance = new NavigateBackFromFailure();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateBackFromFailure)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1622448901;
    }

    @Override
    public final String toString() {
        return "NavigateBackFromFailure";
    }
}
