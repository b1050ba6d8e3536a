/*
 * A ComposeLayouts subtype with no fields, kept as INSTANCE. Any ShowPasscodeSetupScreen equals
 * another by class alone, and all instances share one fixed hash code and toString text.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowPasscodeSetupScreen extends ComposeLayouts {

    public static final ShowPasscodeSetupScreen INSTANCE = new ShowPasscodeSetupScreen();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowPasscodeSetupScreen);
    }

    @Override
    public final int hashCode() {
        return 808948748;
    }

    @Override
    public final String toString() {
        return "ShowPasscodeSetupScreen";
    }
}
