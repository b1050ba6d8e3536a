/*
 * Singleton ComposeUiHelpers value with no fields; equals matches by type and hashCode is a
 * constant, so every NoAction object compares and hashes the same.
 */
package app.dialog.result;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class NoAction extends ComposeUiHelpers {
	public static final NoAction instance;

	static {
		instance = new NoAction();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NoAction)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 213846299;
	}

	@Override
	public final String toString() {
		return "NoAction";
	}
}
