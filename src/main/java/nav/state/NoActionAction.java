/*
 * Stateless ActionBase singleton. equals treats every NoActionAction as equal to instance, and
 * each of them returns the same constant hash and the text "NoAction".
 */
package nav.state;

import actions.ActionBase;

public final class NoActionAction extends ActionBase {

    public static final NoActionAction instance = new NoActionAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoActionAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1360679217;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
