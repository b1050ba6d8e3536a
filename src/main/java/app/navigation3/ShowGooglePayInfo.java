/*
 * Singleton AdvanceOfferExtensions value with no fields; any ShowGooglePayInfo object equals any
 * other by type, and the constant hashCode matches that rule for hashed collections.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowGooglePayInfo extends AdvanceOfferExtensions {
	public static final ShowGooglePayInfo instance;

	static {
		instance = new ShowGooglePayInfo();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowGooglePayInfo)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1637885624;
	}

	@Override
	public final String toString() {
		return "ShowGooglePayInfo";
	}
}
