/*
 * Stateless AppHelper singleton with type-only equality: any ShowArrangeCollectionsBottomSheet
 * object equals INSTANCE and returns the same constant hash, so it can serve as a stable key or be
 * compared without relying on identity.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowArrangeCollectionsBottomSheet  extends AppHelper {
    public static final ShowArrangeCollectionsBottomSheet INSTANCE = new ShowArrangeCollectionsBottomSheet();

    @Override
    public final boolean equals(Object obj) {
        if (ShowArrangeCollectionsBottomSheet.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowArrangeCollectionsBottomSheet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1993401376;
    }

    @Override
    public final String toString() {
        return "ShowArrangeCollectionsBottomSheet";
    }
}
