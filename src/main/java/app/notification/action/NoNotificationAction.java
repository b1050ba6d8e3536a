/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.notification.action;

public final class NoNotificationAction extends io.ktor.util.pipeline.h_2 {
    public static final NoNotificationAction INSTANCE = new NoNotificationAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, since there are no fields.
        if (!(obj instanceof NoNotificationAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -308745153;
    }

    @Override
    public String toString() {
        // NoRewardsAction and NoTerminalAction return the same string.
        return "NoAction";
    }
}
