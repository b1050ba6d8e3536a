/*
 * Defines a stateless screen action shared as INSTANCE; equality depends on the type alone, and
 * toString gives the bare class name since there are no fields to print.
 */
package app.device;

import app.action.ScreenAction;

public final class ShowReaderGuide extends ScreenAction {
    public static final ShowReaderGuide INSTANCE = new ShowReaderGuide();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowReaderGuide)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -829021150;
    }

    @Override
    public final String toString() {
        return "ShowReaderGuide";
    }
}
