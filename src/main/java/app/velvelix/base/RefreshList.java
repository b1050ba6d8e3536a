/*
 * Stateless AppHelper singleton; equality checks only that the other object is a RefreshList, and
 * the constant hashCode keeps hashed lookups consistent with that rule.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class RefreshList  extends AppHelper {
    public static final RefreshList INSTANCE = new RefreshList();

    @Override
    public final boolean equals(Object obj) {
        if (RefreshList.this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1252926069;
    }

    @Override
    public final String toString() {
        return "RefreshList";
    }
}
