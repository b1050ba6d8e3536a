/*
 * A stateless account-settings dismiss action, exposed as the shared INSTANCE and compared by
 * type, not identity.
 */
package app.accounts.actions;

import com.solsavan.core.utils.extensions.AccountSettingsAction;

/**
 * Action to dismiss.
 */
public final class Dismiss extends AccountSettingsAction {
    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other Dismiss object, even one built with new, counts as equal since there are no
        // fields.
        if (!(o instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -968069943;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
