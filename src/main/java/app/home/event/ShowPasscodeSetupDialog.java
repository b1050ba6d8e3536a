/*
 * A field-less ComposeLayouts subtype exposed as INSTANCE. equals accepts any
 * ShowPasscodeSetupDialog through the instanceof test, and hashCode returns a single constant
 * matching that equality.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowPasscodeSetupDialog extends ComposeLayouts {

    public static final ShowPasscodeSetupDialog INSTANCE = new ShowPasscodeSetupDialog();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowPasscodeSetupDialog);
    }

    @Override
    public final int hashCode() {
        return 384553192;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupDialog";
    }
}
