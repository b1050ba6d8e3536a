/*
 * Defines a stateless screen action available as INSTANCE; every ShowDisconnectDialog equals every
 * other, null or other types do not, and all share one constant hash.
 */
package app.device;

import app.action.ScreenAction;

public final class ShowDisconnectDialog extends ScreenAction {
    public static final ShowDisconnectDialog INSTANCE = new ShowDisconnectDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDisconnectDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 624352891;
    }

    @Override
    public final String toString() {
        return "ShowDisconnectDialog";
    }
}
