/*
 * AppHelper singleton carrying no data: its equals succeeds for any ShowCartClosedDialog, its
 * hashCode is a constant consistent with that, and its toString is just the class name.
 */
package app.velvelix.base;

import app.shop.core.AppHelper;

public final class ShowCartClosedDialog  extends AppHelper {
    public static final ShowCartClosedDialog INSTANCE = new ShowCartClosedDialog();

    @Override
    public final boolean equals(Object obj) {
        if (ShowCartClosedDialog.this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCartClosedDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 473195263;
    }

    @Override
    public final String toString() {
        return "ShowCartClosedDialog";
    }
}
