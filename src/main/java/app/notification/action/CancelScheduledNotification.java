/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.notification.action;

public final class CancelScheduledNotification extends io.ktor.util.pipeline.h_2 {
    public static final CancelScheduledNotification INSTANCE = new CancelScheduledNotification();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal because it has no state, so a second instance
        // created besides INSTANCE still equals it.
        if (!(obj instanceof CancelScheduledNotification)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps the hash consistent with equals for every instance.
        return 306549238;
    }

    @Override
    public String toString() {
        return "CancelScheduledNotification";
    }
}
