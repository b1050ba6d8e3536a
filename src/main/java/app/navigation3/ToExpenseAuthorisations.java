/*
 * Singleton ComposeLayouts value with no fields; equals accepts any ToExpenseAuthorisations by
 * type, and hashCode returns a fixed number so equal objects hash identically in sets and maps.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ToExpenseAuthorisations extends ComposeLayouts {
	public static final ToExpenseAuthorisations instance;

	static {
		instance = new ToExpenseAuthorisations();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ToExpenseAuthorisations)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 384489270;
	}

	@Override
	public final String toString() {
		return "ToExpenseAuthorisations";
	}
}
