/*
 * Field-free navigation action with a shared instance, interchangeable with any other
 * ShowTwoFASetupDialog.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class ShowTwoFASetupDialog extends NavigationAction {
    public static final ShowTwoFASetupDialog instance = new ShowTwoFASetupDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is the whole comparison, so null is rejected and all instances are
        // equal.
        if (!(obj instanceof ShowTwoFASetupDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1534937721;
    }

    @Override
    public final String toString() {
        return "ShowTwoFASetupDialog";
    }
}
