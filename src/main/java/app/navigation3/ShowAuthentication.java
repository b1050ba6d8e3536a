/*
 * Singleton AdvanceOfferExtensions value with no fields; equals checks only the type, so all
 * ShowAuthentication objects are equal, and hashCode returns a single constant to agree with that.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowAuthentication extends AdvanceOfferExtensions {
	public static final ShowAuthentication instance;

	static {
		instance = new ShowAuthentication();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowAuthentication)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -605814899;
	}

	@Override
	public final String toString() {
		return "ShowAuthentication";
	}
}
