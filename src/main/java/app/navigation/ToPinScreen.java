/*
 * Field-free InitCallback singleton whose equals tests only for the ToPinScreen type, paired with
 * a constant hashCode so equal objects always hash the same.
 */
package app.navigation;

import app.dispatch.InitCallback;

public final class ToPinScreen extends InitCallback {

    public static final ToPinScreen INSTANCE = new ToPinScreen();

    @Override
    public final boolean equals(Object obj) {
        if (ToPinScreen.this == obj) {
            return true;
        }
        if (!(obj instanceof ToPinScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1087860862;
    }

    @Override
    public final String toString() {
        return "ToPinScreen";
    }
}
