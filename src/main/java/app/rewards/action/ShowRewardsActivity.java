/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.rewards.action;

import app.dispatch.InitCallback;

public final class ShowRewardsActivity extends InitCallback {
    public static final ShowRewardsActivity INSTANCE = new ShowRewardsActivity();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class counts as equal, because it has no fields.
        if (!(obj instanceof ShowRewardsActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals for every instance.
        return -38040961;
    }

    @Override
    public String toString() {
        return "ShowRewardsActivity";
    }
}
