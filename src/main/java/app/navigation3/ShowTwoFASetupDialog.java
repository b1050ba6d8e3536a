/*
 * Singleton AdvanceOfferExtensions value carrying no data; equality depends on type alone, so
 * every ShowTwoFASetupDialog object is equal, and hashCode returns one constant in keeping with
 * that.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowTwoFASetupDialog extends AdvanceOfferExtensions {
	public static final ShowTwoFASetupDialog instance;

	static {
		instance = new ShowTwoFASetupDialog();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowTwoFASetupDialog)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 681411443;
	}

	@Override
	public final String toString() {
		return "ShowTwoFASetupDialog";
	}
}
