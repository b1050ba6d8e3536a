/*
 * Offers a stateless z_2 singleton, INSTANCE, usable as a map key or set member because equals and
 * hashCode agree.
 */
package app.effects;

public final class ShowPasscodeSetupScreen extends androidx.work.z_2 {
    public static final ShowPasscodeSetupScreen INSTANCE = new ShowPasscodeSetupScreen();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowPasscodeSetupScreen)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 109868949;
    }

    /**
     * Returns the simple class name with no fields, as there is no state to print.
     */
    @Override
    public String toString() {
        return "ShowPasscodeSetupScreen";
    }
}
