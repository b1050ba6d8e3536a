/*
 * Defines one data-free g_2 value, INSTANCE, usable as a set member or map key since equals and
 * hashCode agree.
 */
package app.tipping;

public final class PresentTippingAlert extends org.slf4j.helpers.g_2 {
    public static final PresentTippingAlert INSTANCE = new PresentTippingAlert();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PresentTippingAlert)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 1196957439;
    }

    /**
     * Returns just the class name because the object has no fields to show.
     */
    @Override
    public String toString() {
        return "PresentTippingAlert";
    }
}
