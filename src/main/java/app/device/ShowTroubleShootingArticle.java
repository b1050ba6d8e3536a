/*
 * Defines a screen action carrying one isTapToPay flag; equals compares that flag, hashCode uses
 * Boolean.hashCode of it, and toString wraps it in the class name.
 */
package app.device;

import app.action.ScreenAction;

import util.ToStringHelper;

public final class ShowTroubleShootingArticle extends ScreenAction {
    public final boolean isTapToPay;

    public ShowTroubleShootingArticle(boolean isTapToPay) {
        this.isTapToPay = isTapToPay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTroubleShootingArticle)) {
            return false;
        }
        // Example: new ShowTroubleShootingArticle(false) equals another built with false but not
        // one built with true.
        return this.isTapToPay == ((ShowTroubleShootingArticle) obj).isTapToPay;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isTapToPay);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("ShowTroubleShootingArticle(isTapToPay="), this.isTapToPay, ")");
    }
}
