/*
 * Singleton ComposeUiHelpers value with no fields; the instance is built once at class load.
 */
package app.dialog.result;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class DismissWithSuccess extends ComposeUiHelpers {
	public static final DismissWithSuccess instance;

	static {
		instance = new DismissWithSuccess();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any DismissWithSuccess equals any other by type alone, and the constant hashCode matches
		// that, so hashed lookups stay consistent.
		if (!(obj instanceof DismissWithSuccess)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 186841143;
	}

	@Override
	public final String toString() {
		return "DismissWithSuccess";
	}
}
