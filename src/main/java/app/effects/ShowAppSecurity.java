/*
 * Holds a single stateless z_2 value, INSTANCE, carrying no fields, so equals checks only the
 * type.
 */
package app.effects;

public final class ShowAppSecurity extends androidx.work.z_2 {
    public static final ShowAppSecurity INSTANCE = new ShowAppSecurity();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowAppSecurity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The fixed value keeps hashCode consistent with equals across any instances of this class.
     */
    public int hashCode() {
        return -1730067157;
    }

    @Override
    public String toString() {
        return "ShowAppSecurity";
    }
}
