/*
 * Supplies a field-less g_2 value, INSTANCE, with type-only equality.
 */
package app.tipping;

public final class Dismiss extends org.slf4j.helpers.g_2 {
    public static final Dismiss INSTANCE = new Dismiss();

    /**
     * Does not equal the file browser's Dismiss, a distinct class with another supertype.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dismiss)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -221728801;
    }

    @Override
    public String toString() {
        return "Dismiss";
    }
}
