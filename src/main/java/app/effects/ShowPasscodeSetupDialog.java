/*
 * Represents a field-less z_2 case through the shared INSTANCE; equality is type-only and the hash
 * never changes.
 */
package app.effects;

public final class ShowPasscodeSetupDialog extends androidx.work.z_2 {
    public static final ShowPasscodeSetupDialog INSTANCE = new ShowPasscodeSetupDialog();

    /**
     * Null and objects of other types, including sibling z_2 subclasses, return false at the
     * instanceof check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowPasscodeSetupDialog)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -314526607;
    }

    @Override
    public String toString() {
        return "ShowPasscodeSetupDialog";
    }
}
