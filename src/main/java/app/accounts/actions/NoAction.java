/*
 * A stateless account-settings action meaning nothing is to be done, used through the shared
 * INSTANCE.
 */
package app.accounts.actions;

import com.solsavan.core.utils.extensions.AccountSettingsAction;

/**
 * Action indicating no action will be taken.
 */
public final class NoAction extends AccountSettingsAction {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so every NoAction hashes alike, matching equals, which checks only the
        // type.
        return -107482888;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
