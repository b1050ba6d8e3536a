/*
 * Defines a field-free screen action shared as INSTANCE; equals checks only the runtime type, and
 * hashCode returns a fixed constant so equal objects always hash alike.
 */
package app.device;

import app.action.ScreenAction;

public final class OpenPrinterBottomSheet extends ScreenAction {
    public static final OpenPrinterBottomSheet INSTANCE = new OpenPrinterBottomSheet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPrinterBottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -666496194;
    }

    @Override
    public final String toString() {
        return "OpenPrinterBottomSheet";
    }
}
