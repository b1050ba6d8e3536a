/*
 * Supplies a stateless g_2 value, INSTANCE, with equality that looks only at the type.
 */
package app.tipping;

public final class PlaySuccessSound extends org.slf4j.helpers.g_2 {
    public static final PlaySuccessSound INSTANCE = new PlaySuccessSound();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlaySuccessSound)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Constant, keeping hashCode consistent with the type-only equals.
     */
    public int hashCode() {
        return -1239021973;
    }

    @Override
    public String toString() {
        return "PlaySuccessSound";
    }
}
