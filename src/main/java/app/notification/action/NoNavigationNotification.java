/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.notification.action;

public final class NoNavigationNotification extends io.sentry.config.b {
    public static final NoNavigationNotification INSTANCE = new NoNavigationNotification();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this class is equal to every other, because it carries no state.
        if (!(obj instanceof NoNavigationNotification)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, matching the class-only equality.
        return -1711607681;
    }

    @Override
    public String toString() {
        return "NoNavigation";
    }
}
