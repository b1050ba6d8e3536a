/*
 * Singleton ComposeUiHelpers value with no fields; the instance is built once at class load.
 */
package app.dialog.result;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class DismissWithCancel extends ComposeUiHelpers {
	public static final DismissWithCancel instance;

	static {
		instance = new DismissWithCancel();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Every DismissWithCancel counts as equal, since there is no state to compare, and the
		// fixed hashCode keeps equal objects hashing alike.
		if (!(obj instanceof DismissWithCancel)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1746575302;
	}

	@Override
	public final String toString() {
		return "DismissWithCancel";
	}
}
