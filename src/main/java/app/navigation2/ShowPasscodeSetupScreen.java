/*
 * Stateless navigation action exposed as one shared instance whose equality depends on type only.
 */
package app.navigation2;

import app.navigation.NavigationAction;

public final class ShowPasscodeSetupScreen extends NavigationAction {
    public static final ShowPasscodeSetupScreen instance = new ShowPasscodeSetupScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPasscodeSetupScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning one constant keeps equal objects hashing alike, which the type-only equals
        // requires.
        return 484277296;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupScreen";
    }
}
