/*
 * Immutable action holding one selection flag; equals compares isSelected, hashCode derives from
 * it, and toString prints SelectLoyalty(isSelected=...).
 */
package app.hardware;

import app.login.ActionBase;
import util.ToStringHelper;

public final class SelectLoyalty extends ActionBase {
    public final boolean isSelected;

    public SelectLoyalty(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLoyalty)) {
            return false;
        }
        SelectLoyalty selectLoyalty = (SelectLoyalty) obj;
        return this.isSelected == selectLoyalty.isSelected;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash apart
        // and match equals.
        return Boolean.hashCode(this.isSelected);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendBoolean(new StringBuilder("SelectLoyalty(isSelected="), this.isSelected, ")");
    }
}
