/*
 * Defines a stateless g_2 singleton, INSTANCE; equality checks only the type and the hash is a
 * fixed constant.
 */
package app.tipping;

public final class AskForTipAmount extends org.slf4j.helpers.g_2 {
    public static final AskForTipAmount INSTANCE = new AskForTipAmount();

    /**
     * Any instance, even one from the implicit constructor, equals INSTANCE.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AskForTipAmount)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -1993114760;
    }

    @Override
    public String toString() {
        return "AskForTipAmount";
    }
}
