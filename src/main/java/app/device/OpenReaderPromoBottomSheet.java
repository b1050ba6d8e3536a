/*
 * Defines a field-free screen action shared as INSTANCE; since it holds no state, equals reduces
 * to a type check and toString returns the class name as a fixed string.
 */
package app.device;

import app.action.ScreenAction;

public final class OpenReaderPromoBottomSheet extends ScreenAction {
    public static final OpenReaderPromoBottomSheet INSTANCE = new OpenReaderPromoBottomSheet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenReaderPromoBottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 411995148;
    }

    @Override
    public final String toString() {
        return "OpenReaderPromoBottomSheet";
    }
}
