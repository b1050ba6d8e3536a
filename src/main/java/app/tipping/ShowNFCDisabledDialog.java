/*
 * Declares a field-less g_2 singleton, INSTANCE; any two instances are equal and hash alike.
 */
package app.tipping;

public final class ShowNFCDisabledDialog extends org.slf4j.helpers.g_2 {
    public static final ShowNFCDisabledDialog INSTANCE = new ShowNFCDisabledDialog();

    /**
     * Reference identity is checked first, then only the type; there is no state to compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowNFCDisabledDialog)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return -434854777;
    }

    @Override
    public String toString() {
        return "ShowNFCDisabledDialog";
    }
}
