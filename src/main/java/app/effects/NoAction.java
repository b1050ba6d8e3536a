/*
 * Provides a stateless singleton value, INSTANCE, of type z_2, with type-based equality and a
 * fixed hash code.
 */
package app.effects;

public final class NoAction extends androidx.work.z_2 {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoAction)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Constant, so all instances, which equals treats as equal, share one hash as the contract
     * requires.
     */
    public int hashCode() {
        return 1394361680;
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
