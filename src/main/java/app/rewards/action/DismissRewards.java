/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.rewards.action;

import app.dispatch.InitCallback;

public final class DismissRewards extends InitCallback {
    public static final DismissRewards INSTANCE = new DismissRewards();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, since it holds no state.
        if (!(obj instanceof DismissRewards)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1836243725;
    }

    @Override
    public String toString() {
        // The same text is returned by DismissNotification.
        return "Dismiss";
    }
}
