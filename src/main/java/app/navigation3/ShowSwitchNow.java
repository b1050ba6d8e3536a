/*
 * Singleton AdvanceOfferExtensions value with no fields; equals matches any ShowSwitchNow by type,
 * and the fixed hashCode keeps equal objects hashing alike.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowSwitchNow extends AdvanceOfferExtensions {
	public static final ShowSwitchNow instance;

	static {
		instance = new ShowSwitchNow();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowSwitchNow)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1090582323;
	}

	@Override
	public final String toString() {
		return "ShowSwitchNow";
	}
}
