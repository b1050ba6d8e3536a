/*
 * Singleton ComposeLayouts value without state; every ToTransactions object equals every other by
 * type, and the constant hashCode keeps that consistent for hashed collections.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ToTransactions extends ComposeLayouts {
	public static final ToTransactions instance;

	static {
		instance = new ToTransactions();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ToTransactions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 54962314;
	}

	@Override
	public final String toString() {
		return "ToTransactions";
	}
}
