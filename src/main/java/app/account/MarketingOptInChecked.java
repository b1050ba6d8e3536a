/*
 * Immutable action value carrying whether the marketing opt-in box is checked; two instances are
 * equal exactly when their flags match, and the hash follows the same flag.
 */
package app.account;

import app.login.ActionBase;
import util.ToStringHelper;

public final class MarketingOptInChecked extends ActionBase {
    public final boolean isChecked;

    public MarketingOptInChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketingOptInChecked)) {
            return false;
        }
        MarketingOptInChecked marketingOptInChecked = (MarketingOptInChecked) obj;
        // Comparison uses only the flag, so a true action and a false action never compare equal.
        return this.isChecked == marketingOptInChecked.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendBoolean(new StringBuilder("MarketingOptInChecked(isChecked="), this.isChecked, ")");
    }
}
