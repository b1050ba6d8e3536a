/*
 * Data-free AppHelper singleton without fields, where any ShowDeletedProducts equals any other,
 * hashCode returns one constant to match, and toString prints the class name.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowDeletedProducts  extends AppHelper {
    public static final ShowDeletedProducts INSTANCE = new ShowDeletedProducts();

    @Override
    public final boolean equals(Object obj) {
        if (ShowDeletedProducts.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeletedProducts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -620127918;
    }

    @Override
    public final String toString() {
        return "ShowDeletedProducts";
    }
}
