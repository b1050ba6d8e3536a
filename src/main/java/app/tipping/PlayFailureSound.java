/*
 * Provides a field-less g_2 singleton, INSTANCE, compared by type and hashed to a fixed constant.
 */
package app.tipping;

public final class PlayFailureSound extends org.slf4j.helpers.g_2 {
    public static final PlayFailureSound INSTANCE = new PlayFailureSound();

    /**
     * Null and PlaySuccessSound both return false, since neither is an instance of this final
     * class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlayFailureSound)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -777260732;
    }

    @Override
    public String toString() {
        return "PlayFailureSound";
    }
}
