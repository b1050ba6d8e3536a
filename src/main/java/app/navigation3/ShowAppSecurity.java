/*
 * Singleton AdvanceOfferExtensions value carrying no data; any ShowAppSecurity equals any other,
 * and the fixed hashCode keeps that consistent for hashed sets and maps.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowAppSecurity extends AdvanceOfferExtensions {
	public static final ShowAppSecurity instance;

	static {
		instance = new ShowAppSecurity();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowAppSecurity)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -494098548;
	}

	@Override
	public final String toString() {
		return "ShowAppSecurity";
	}
}
