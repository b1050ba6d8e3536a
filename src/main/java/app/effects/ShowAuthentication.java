/*
 * Declares a field-less z_2 singleton, INSTANCE; two objects of this class are always equal, and
 * toString yields just the class name.
 */
package app.effects;

public final class ShowAuthentication extends androidx.work.z_2 {
    public static final ShowAuthentication INSTANCE = new ShowAuthentication();

    /**
     * Identity short-circuits first; otherwise only the type is tested, since there is no state to
     * compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowAuthentication)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -592017010;
    }

    @Override
    public String toString() {
        return "ShowAuthentication";
    }
}
