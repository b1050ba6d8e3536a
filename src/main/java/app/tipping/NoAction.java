/*
 * Declares a stateless g_2 singleton, INSTANCE, with type-based equality and a constant hash.
 */
package app.tipping;

public final class NoAction extends org.slf4j.helpers.g_2 {
    public static final NoAction INSTANCE = new NoAction();

    /**
     * Matches only this package's NoAction; same-named classes in other packages return false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoAction)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 1554256034;
    }

    @Override
    public String toString() {
        return "NoAction";
    }
}
