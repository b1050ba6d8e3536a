/*
 * Defines a data-free z_2 value exposed as INSTANCE, with equality decided solely by type.
 */
package app.effects;

public final class ShowTwoFASetupDialog extends androidx.work.z_2 {
    public static final ShowTwoFASetupDialog INSTANCE = new ShowTwoFASetupDialog();

    /**
     * Other classes never match even if they share z_2 as a parent, since instanceof targets this
     * final class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowTwoFASetupDialog)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 1056280884;
    }

    @Override
    public String toString() {
        return "ShowTwoFASetupDialog";
    }
}
