/*
 * A stateless AppHelper singleton meaning that nothing is done.
 */
package ui.action;

import app.shop.core.AppHelper;

public final class NoAction extends AppHelper {

    public static final NoAction INSTANCE = new NoAction();

    @Override
    public String toString() {
        return "NoAction";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any NoAction equals INSTANCE, since equality depends only on type.
        return other instanceof NoAction;
    }

    @Override
    public int hashCode() {
        return 320581622;
    }
}
