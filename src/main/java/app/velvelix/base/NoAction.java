/*
 * AppHelper singleton holding no data, equal to any other NoAction by type, with a constant hash
 * and name-only toString, so instance identity never matters.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class NoAction extends AppHelper {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        if (NoAction.this == obj) {
            return true;
        }
        if (!(obj instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1011720923;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
