/*
 * AppHelper singleton without fields whose equals accepts any ShowAccountSelection, so separately
 * created instances still match; its fixed hashCode keeps that consistent in hash-based
 * collections, and toString names only the class.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowAccountSelection  extends AppHelper {
    public static final ShowAccountSelection INSTANCE = new ShowAccountSelection();

    @Override
    public final boolean equals(Object obj) {
        if (ShowAccountSelection.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAccountSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -288594998;
    }

    @Override
    public final String toString() {
        return "ShowAccountSelection";
    }
}
