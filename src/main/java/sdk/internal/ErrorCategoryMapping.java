/*
 * Lookup table from FacebookRequestError.Category ordinals to case numbers: OTHER is 1,
 * LOGIN_RECOVERABLE is 2, TRANSIENT is 3, and any other category keeps 0.
 */
package sdk.internal;

import com.facebook.FacebookRequestError;

public abstract class ErrorCategoryMapping {
	public static final int[] $EnumSwitchMapping$0;

	public ErrorCategoryMapping() {
	}

	static {
		int[] mapping = new int[FacebookRequestError.Category.values().length];
		// Each assignment is guarded, so a constant absent at runtime leaves its slot at 0 rather
		// than failing class initialisation.
		try {
			mapping[FacebookRequestError.Category.OTHER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[FacebookRequestError.Category.LOGIN_RECOVERABLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[FacebookRequestError.Category.TRANSIENT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
