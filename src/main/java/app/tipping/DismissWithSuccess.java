/*
 * Holds one data-free g_2 value, INSTANCE, whose equals, hashCode and toString depend only on the
 * class.
 */
package app.tipping;

public final class DismissWithSuccess extends org.slf4j.helpers.g_2 {
    public static final DismissWithSuccess INSTANCE = new DismissWithSuccess();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DismissWithSuccess)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fixed so all equal instances share a hash, as equals requires.
     */
    public int hashCode() {
        return 1178960638;
    }

    @Override
    public String toString() {
        return "DismissWithSuccess";
    }
}
