/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.rewards.action;

import app.dispatch.InitCallback;

public final class HandleSuccess extends InitCallback {
    public static final HandleSuccess INSTANCE = new HandleSuccess();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, so every instance matches INSTANCE.
        if (!(obj instanceof HandleSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with that equality.
        return -2011370396;
    }

    @Override
    public String toString() {
        return "HandleSuccess";
    }
}
