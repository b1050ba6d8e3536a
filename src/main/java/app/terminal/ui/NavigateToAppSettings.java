/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.terminal.ui;

public final class NavigateToAppSettings extends org.slf4j.helpers.g_2 {
    public static final NavigateToAppSettings INSTANCE = new NavigateToAppSettings();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, so every instance of this class matches.
        if (!(obj instanceof NavigateToAppSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with that class-only equality.
        return 702229488;
    }

    @Override
    public String toString() {
        return "NavigateToAppSettings";
    }
}
