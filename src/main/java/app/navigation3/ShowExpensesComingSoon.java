/*
 * Singleton AdvanceOfferExtensions value that carries no data; equals accepts any
 * ShowExpensesComingSoon by type, and hashCode returns one fixed number so equal objects always
 * hash the same.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ShowExpensesComingSoon extends AdvanceOfferExtensions {
	public static final ShowExpensesComingSoon instance;

	static {
		instance = new ShowExpensesComingSoon();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowExpensesComingSoon)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1683226540;
	}

	@Override
	public final String toString() {
		return "ShowExpensesComingSoon";
	}
}
