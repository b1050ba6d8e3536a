/*
 * A stateless AppHelper singleton for dismissal.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class Dismiss extends AppHelper {

    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public String toString() {
        return "Dismiss";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on type, so it agrees with the constant hash.
        return other instanceof Dismiss;
    }

    @Override
    public int hashCode() {
        return 569759243;
    }
}
