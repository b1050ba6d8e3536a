/*
 * A stateless account-settings state action signalling that settings changed, shared as INSTANCE
 * and compared by type.
 */
package app.accounts.actions;

import app.ui.action.AccountSettingsStateAction;

/**
 * Action to notify that settings have been updated.
 */
public final class SettingsUpdated extends AccountSettingsStateAction {
    public static final SettingsUpdated INSTANCE = new SettingsUpdated();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsUpdated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash puts all SettingsUpdated objects in one bucket, as equals deems them
        // equal.
        return 1371468778;
    }

    @Override
    public final String toString() {
        return "SettingsUpdated";
    }
}
