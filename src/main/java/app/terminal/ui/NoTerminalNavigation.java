/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.terminal.ui;

public final class NoTerminalNavigation extends org.slf4j.helpers.g_2 {
    public static final NoTerminalNavigation INSTANCE = new NoTerminalNavigation();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this class equals every other.
        if (!(obj instanceof NoTerminalNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1254640195;
    }

    @Override
    public String toString() {
        // Shares this text with NoNavigationNotification.
        return "NoNavigation";
    }
}
