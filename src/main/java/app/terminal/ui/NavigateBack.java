/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.terminal.ui;

public final class NavigateBack extends org.slf4j.helpers.g_2 {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class is equal, since there is no state.
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashing consistent with equals.
        return -1220535040;
    }

    @Override
    public String toString() {
        return "NavigateBack";
    }
}
