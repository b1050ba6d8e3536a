/*
 * Holds one isPerson flag as an immutable AdvanceOfferExtensions value; two events are equal
 * exactly when their flags match, and hashCode follows that flag.
 */
package app.presentation.events;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import util.ToStringHelper;

public final class ShowCountrySelectorEvent extends AdvanceOfferExtensions {
    /**
     * Fixed at construction; the class offers no way to change it.
     */
    public final boolean isPerson;

    public ShowCountrySelectorEvent(boolean isPerson) {
        this.isPerson = isPerson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowCountrySelectorEvent) {
                ShowCountrySelectorEvent other = (ShowCountrySelectorEvent)o;
                if (this.isPerson == other.isPerson) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
	public final int hashCode() {
        return Boolean.hashCode(this.isPerson);
    }

    @Override
	public final String toString() {
        return ToStringHelper.appendBooleanAndBuild(new StringBuilder("ShowCountrySelector(isPerson="), this.isPerson, ")");
    }
}
