/*
 * Stateless singleton marker whose equality, hash and text depend only on its class.
 */
package app.rewards.action;

import app.dispatch.InitCallback;

public final class ShowRedeemBottomSheet extends InitCallback {
    public static final ShowRedeemBottomSheet INSTANCE = new ShowRedeemBottomSheet();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, so a separately created instance still equals INSTANCE.
        if (!(obj instanceof ShowRedeemBottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashing consistent with that equality.
        return -326225948;
    }

    @Override
    public String toString() {
        return "ShowRedeemBottomSheet";
    }
}
