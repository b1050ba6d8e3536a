/*
 * Singleton AdvanceOfferExtensions value with no fields; equals compares by type only, so every
 * ShowAccountSetup object is equal, and hashCode returns one constant to match.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowAccountSetup extends AdvanceOfferExtensions {
	public static final ShowAccountSetup instance;

	static {
		instance = new ShowAccountSetup();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowAccountSetup)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1874358949;
	}

	@Override
	public final String toString() {
		return "ShowAccountSetup";
	}
}
