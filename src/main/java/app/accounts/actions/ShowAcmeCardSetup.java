/*
 * A stateless account-settings action asking for the card setup to be shown, used via the shared
 * INSTANCE.
 */
package app.accounts.actions;

import com.solsavan.core.utils.extensions.AccountSettingsAction;

/**
 * Action to show the card setup.
 */
public final class ShowAcmeCardSetup extends AccountSettingsAction {
    public static final ShowAcmeCardSetup INSTANCE = new ShowAcmeCardSetup();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // There are no fields to compare, so the instanceof test alone decides equality.
        if (!(o instanceof ShowAcmeCardSetup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1595627706;
    }

    @Override
    public final String toString() {
        return "ShowAcmeCardSetup";
    }
}
