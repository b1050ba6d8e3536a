/*
 * Stateless InitCallback singleton. equals treats every NoNavigationAction as equal to instance,
 * so hash-based collections hold one entry for all of them, with the text "NoNavigation".
 */
package nav.state;

import app.dispatch.InitCallback;

public final class NoNavigationAction extends InitCallback {

    public static final NoNavigationAction instance = new NoNavigationAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoNavigationAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1847319793;
    }

    @Override
    public final String toString() {
        return "NoNavigation";
    }
}
