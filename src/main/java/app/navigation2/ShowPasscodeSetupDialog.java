/*
 * Field-free navigation action reached through the shared instance field.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class ShowPasscodeSetupDialog extends NavigationAction {
    public static final ShowPasscodeSetupDialog instance = new ShowPasscodeSetupDialog();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, any two ShowPasscodeSetupDialog objects are equal, while null
        // fails the instanceof test.
        if (!(obj instanceof ShowPasscodeSetupDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 59881740;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupDialog";
    }
}
