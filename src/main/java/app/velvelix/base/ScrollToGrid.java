/*
 * Singleton AppHelper with no fields: any ScrollToGrid object equals INSTANCE, hashCode is one
 * fixed value to agree with that, and toString yields the class name.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ScrollToGrid extends AppHelper {
    public static final ScrollToGrid INSTANCE = new ScrollToGrid();

    @Override
    public final boolean equals(Object obj) {
        if (ScrollToGrid.this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToGrid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -837844900;
    }

    @Override
    public final String toString() {
        return "ScrollToGrid";
    }
}
