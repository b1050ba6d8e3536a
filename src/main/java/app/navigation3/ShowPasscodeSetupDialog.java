/*
 * Singleton AdvanceOfferExtensions value without state; equals compares only the type, making all
 * ShowPasscodeSetupDialog objects equal, while hashCode returns a constant so they share one hash
 * bucket.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowPasscodeSetupDialog extends AdvanceOfferExtensions {
	public static final ShowPasscodeSetupDialog instance;

	static {
		instance = new ShowPasscodeSetupDialog();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowPasscodeSetupDialog)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1135073838;
	}

	@Override
	public final String toString() {
		return "ShowPasscodeSetupDialog";
	}
}
