/*
 * Singleton ComposeLayouts value with no fields; equals accepts any NoNavigation by type and
 * hashCode returns a constant, which keeps the two consistent when used as keys in hashed
 * collections.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class NoNavigation extends ComposeLayouts {
	public static final NoNavigation instance;

	static {
		instance = new NoNavigation();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NoNavigation)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1533121103;
	}

	@Override
	public final String toString() {
		return "NoNavigation";
	}
}
