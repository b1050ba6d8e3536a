/*
 * Singleton AppHelper with no fields; equality rests on the ShowCollectionDeletedDialog type
 * alone, so every instance matches INSTANCE, and the fixed hashCode keeps hash-based lookups in
 * agreement.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowCollectionDeletedDialog  extends AppHelper {
    public static final ShowCollectionDeletedDialog INSTANCE = new ShowCollectionDeletedDialog();

    @Override
    public final boolean equals(Object obj) {
        if (ShowCollectionDeletedDialog.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCollectionDeletedDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1398303864;
    }

    @Override
    public final String toString() {
        return "ShowCollectionDeletedDialog";
    }
}
