/*
 * Stateless AppHelper singleton: equals compares only the ShowSaleCompleteDialog type, hashCode is
 * a fixed constant in line with that, and toString gives the class name, so every instance is
 * interchangeable with INSTANCE.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowSaleCompleteDialog  extends AppHelper {
    public static final ShowSaleCompleteDialog INSTANCE = new ShowSaleCompleteDialog();

    @Override
    public final boolean equals(Object obj) {
        if (ShowSaleCompleteDialog.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSaleCompleteDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1362098995;
    }

    @Override
    public final String toString() {
        return "ShowSaleCompleteDialog";
    }
}
