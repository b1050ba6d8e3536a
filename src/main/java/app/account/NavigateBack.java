/*
 * Stateless marker shared through INSTANCE; equality is by type alone, so any NavigateBack object
 * matches another and all of them share one fixed hash.
 */
package app.account;

public final class NavigateBack extends org.slf4j.helpers.g_2 {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -960839997;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
