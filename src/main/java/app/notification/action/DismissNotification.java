/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.notification.action;

public final class DismissNotification extends io.ktor.util.pipeline.h_2 {
    public static final DismissNotification INSTANCE = new DismissNotification();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance matches, since there are no fields to compare.
        if (!(obj instanceof DismissNotification)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals for all instances.
        return -836014942;
    }

    @Override
    public String toString() {
        // The text is shorter than the class name, and DismissRewards returns the same string.
        return "Dismiss";
    }
}
