/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.notification.action;

public final class SetNotificationSchedule extends io.ktor.util.pipeline.h_2 {
    public static final SetNotificationSchedule INSTANCE = new SetNotificationSchedule();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class is equal, so comparisons hold even against an instance other
        // than INSTANCE.
        if (!(obj instanceof SetNotificationSchedule)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashing consistent with that equality.
        return -110831044;
    }

    @Override
    public String toString() {
        return "SetNotificationSchedule";
    }
}
