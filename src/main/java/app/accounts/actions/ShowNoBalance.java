/*
 * A stateless account-settings action asking the screen to show that there is no balance, used
 * through INSTANCE.
 */
package app.accounts.actions;

import com.solsavan.core.utils.extensions.AccountSettingsAction;

/**
 * Action to show that there is no balance.
 */
public final class ShowNoBalance extends AccountSettingsAction {
    public static final ShowNoBalance INSTANCE = new ShowNoBalance();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowNoBalance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating all ShowNoBalance objects as one.
        return -114340259;
    }

    @Override
    public final String toString() {
        return "ShowNoBalance";
    }
}
