/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.rewards.action;

import app.dispatch.InitCallback;

public final class NoRewardsAction extends InitCallback {
    public static final NoRewardsAction INSTANCE = new NoRewardsAction();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance is equal to every other, since the class carries no state.
        if (!(obj instanceof NoRewardsAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1251066354;
    }

    @Override
    public String toString() {
        // Shares this text with NoNotificationAction and NoTerminalAction.
        return "NoAction";
    }
}
