/*
 * Singleton AdvanceOfferExtensions value without fields; equality is decided by type alone, so
 * every ShowExpenseCardSettings object matches the shared instance, and the constant hashCode
 * keeps hashed lookups consistent.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowExpenseCardSettings extends AdvanceOfferExtensions {
	public static final ShowExpenseCardSettings instance;

	static {
		instance = new ShowExpenseCardSettings();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowExpenseCardSettings)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 480881622;
	}

	@Override
	public final String toString() {
		return "ShowExpenseCardSettings";
	}
}
