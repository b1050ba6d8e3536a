/*
 * Supplies one stateless z_2 value, INSTANCE, whose equals, hashCode and toString depend on
 * nothing but the class itself.
 */
package app.effects;

public final class ShowConnectPromotion extends androidx.work.z_2 {
    public static final ShowConnectPromotion INSTANCE = new ShowConnectPromotion();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowConnectPromotion)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A fixed constant, so hashing any instance, including INSTANCE, always gives the same value.
     */
    public int hashCode() {
        return -1950071697;
    }

    @Override
    public String toString() {
        return "ShowConnectPromotion";
    }
}
