/*
 * Provides a stateless g_2 value, INSTANCE, with type-based equality and a constant hash code.
 */
package app.tipping;

public final class ToInstantUpgrade extends org.slf4j.helpers.g_2 {
    public static final ToInstantUpgrade INSTANCE = new ToInstantUpgrade();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ToInstantUpgrade)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fixed regardless of instance, matching equals, which treats every ToInstantUpgrade as equal.
     */
    public int hashCode() {
        return -1804306783;
    }

    @Override
    public String toString() {
        return "ToInstantUpgrade";
    }
}
