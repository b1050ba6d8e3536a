/*
 * Defines a data-free singleton, INSTANCE, extending z_2; equality depends only on the runtime
 * type, and toString returns the bare class name.
 */
package app.effects;

public final class InstantPayoutsNotSupportedDialog extends androidx.work.z_2 {
    public static final InstantPayoutsNotSupportedDialog INSTANCE = new InstantPayoutsNotSupportedDialog();

    /**
     * Returns false for null because instanceof fails; any other instance of this class, even one
     * made through the implicit constructor, compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InstantPayoutsNotSupportedDialog)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -889615672;
    }

    @Override
    public String toString() {
        return "InstantPayoutsNotSupportedDialog";
    }
}
